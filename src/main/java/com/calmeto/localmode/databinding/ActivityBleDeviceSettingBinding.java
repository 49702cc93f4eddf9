/*
 * Holds typed references to the title bar, a RecyclerView and a front view of the
 * activity_ble_device_setting layout, under a ConstraintLayout root. Callers get an instance
 * either from inflate, which loads the layout and delegates to bind, or from bind on an existing
 * root. Both paths check every child before the private constructor runs.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ActivityBleDeviceSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final RecyclerView tvControlLocal;

    @NonNull
    public final View viewFrontTitle;

    private ActivityBleDeviceSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutTitleBinding titleBar, @NonNull RecyclerView tvControlLocal,
            @NonNull View viewFrontTitle) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvControlLocal = tvControlLocal;
        this.viewFrontTitle = viewFrontTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBleDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is left
        // for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBleDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ble_device_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBleDeviceSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // title_bar is checked and wrapped first here, so anything LayoutTitleBinding.bind
            // throws propagates before tv_control_local or view_front_title are looked up.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.tv_control_local;
            RecyclerView tvControlLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvControlLocal == null) {
                break missingId;
            }

            id = R.id.view_front_title;
            View viewFrontTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewFrontTitle == null) {
                break missingId;
            }

            return new ActivityBleDeviceSettingBinding((ConstraintLayout) rootView, binding_titleBar,
                    tvControlLocal, viewFrontTitle);
        }
        // Reached only through a break, when id names the first child that was not found.
        // getResourceName turns that id into a readable package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
