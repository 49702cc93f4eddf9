/*
 * Binds the activity_setting_ble_device layout: a RecyclerView plus a title bar that the class
 * exposes as a nested TitleLayoutBinding rather than as a bare view. bind finds both by id, wraps
 * the title bar's view with TitleLayoutBinding.bind and passes the results to the private
 * constructor. inflate builds the view tree first and hands its root to bind.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivitySettingBleDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView settingDeviceRecy;

    /**
     * A binding rather than a view: the title bar's own children are reached through this object's
     * fields, and the title bar view itself through its getRoot.
     */
    @NonNull
    public final TitleLayoutBinding titleBar;

    private ActivitySettingBleDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView settingDeviceRecy, @NonNull TitleLayoutBinding titleBar) {
        this.rootView = rootView;
        this.settingDeviceRecy = settingDeviceRecy;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting_ble_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBleDeviceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.setting_device_recy;
            RecyclerView settingDeviceRecy = ViewBindings.findChildViewById(rootView, id);
            if (settingDeviceRecy == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Fetched as a plain View because only the nested binding needs a specific type;
            // anything TitleLayoutBinding.bind checks inside the title bar happens after the null
            // check here.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

            return new ActivitySettingBleDeviceBinding((ConstraintLayout) rootView, settingDeviceRecy,
                    binding_titleBar);
        }
        // Only reached after a null lookup, so id names setting_device_recy or title_bar,
        // whichever failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
