/*
 * Holds typed references to the activity_overlook_alarm layout: its root ConstraintLayout, also
 * exposed as clAll, and one LinearLayout child. bind takes the root by cast and finds the single
 * child by ID. If that child is missing, bind throws with its resource name.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Class containing named references to views from the layout file {@code R.layout.activity_overlook_alarm}.
 */
public final class ActivityOverlookAlarmBinding implements ViewBinding {
    /**
     * Refers to the same object as clAll; both come from the one cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID cl_all
     */
    @NonNull
    public final ConstraintLayout clAll;

    /**
     * The view with ID ll_title_bar
     */
    @NonNull
    public final LinearLayout llTitleBar;

    /**
     * Receives rootView and clAll as the same instance when called from bind.
     */
    private ActivityOverlookAlarmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAll, @NonNull LinearLayout llTitleBar) {
        this.rootView = rootView;
        this.clAll = clAll;
        this.llTitleBar = llTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent for layout params.
     */
    @NonNull
    public static ActivityOverlookAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityOverlookAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; attaching is done by
        // addView below.
        View root = inflater.inflate(R.layout.activity_overlook_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOverlookAlarmBinding bind(@NonNull View rootView) {
        // clAll is the root view itself, so it is taken by cast rather than searched for among the
        // descendants.
        ConstraintLayout clAll = (ConstraintLayout) rootView;

        int id;
        // Only ll_title_bar is looked up, so it is the only ID the error below can name.
        missingId: {
            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            return new ActivityOverlookAlarmBinding((ConstraintLayout) rootView, clAll, llTitleBar);
        }
        // Converts the failed ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
