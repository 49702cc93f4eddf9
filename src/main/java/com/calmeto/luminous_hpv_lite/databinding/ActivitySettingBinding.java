/*
 * Binds the activity_setting layout to typed references for its RecyclerView and its BaseTitle
 * header. inflate turns the layout resource into views and passes the root to bind. bind finds
 * both children by id, fails with a NullPointerException naming the first one that is missing, and
 * otherwise builds the instance through the private constructor.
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
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSetting;

    @NonNull
    public final BaseTitle settingTitle;

    private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSetting,
            @NonNull BaseTitle settingTitle) {
        this.rootView = rootView;
        this.rvSetting = rvSetting;
        this.settingTitle = settingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding the view by hand afterwards keeps the layout
        // parameters computed from parent while bind still runs on the root either way; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // rv_setting is checked before setting_title; whichever lookup returns null first leaves
        // its id in id for the message below, so if both views are absent only rv_setting is
        // reported.
        missingId: {
            id = R.id.rv_setting;
            RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
            if (rvSetting == null) {
                break missingId;
            }

            id = R.id.setting_title;
            BaseTitle settingTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingTitle == null) {
                break missingId;
            }

            return new ActivitySettingBinding((ConstraintLayout) rootView, rvSetting, settingTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
