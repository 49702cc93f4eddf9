/*
 * Wraps the inflated fragment_project_alarm layout, whose root must be a ConstraintLayout, and
 * exposes only that root because it binds no child views. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind, which builds the instance.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentProjectAlarmBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private FragmentProjectAlarmBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProjectAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProjectAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent only supplies layout params, and the attach happens
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_project_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProjectAlarmBinding bind(@NonNull View rootView) {
        // Checks explicitly so that a null root fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException at this cast.
        return new FragmentProjectAlarmBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
