/*
 * Wraps the root ConstraintLayout of the activity_policy_detail layout and exposes no child views.
 * Here bind only checks for null and casts the root, so it cannot fail on a missing view.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Class containing named references to views from the layout file {@code R.layout.activity_policy_detail}.
 */
public final class ActivityPolicyDetailBinding implements ViewBinding {
    /**
     * The only view this binding holds.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPolicyDetailBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and without attaching.
     */
    @NonNull
    public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_policy_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolicyDetailBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time, so a null root is rejected here with the message
        // rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a ConstraintLayout throws ClassCastException here.
        return new ActivityPolicyDetailBinding((ConstraintLayout) rootView);
    }
}
