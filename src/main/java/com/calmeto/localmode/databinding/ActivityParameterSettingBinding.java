/*
 * Binds the activity_parameter_setting layout: a no-data LinearLayout, a RecyclerView, a title bar
 * and a front view inside a ConstraintLayout root. inflate produces the root and forwards it to
 * bind. bind requires all four children, builds the nested title binding from title_bar, and only
 * then constructs this object, so no field is ever null.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ActivityParameterSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView rvParameterSetting;

    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final View viewFrontTitle;

    private ActivityParameterSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llNoData, @NonNull RecyclerView rvParameterSetting,
            @NonNull LayoutTitleBinding titleBar, @NonNull View viewFrontTitle) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.rvParameterSetting = rvParameterSetting;
        this.titleBar = titleBar;
        this.viewFrontTitle = viewFrontTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns this layout's root rather than the
        // parent. The addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_parameter_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParameterSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each check that finds nothing breaks out to the throw, with id set to the view that
        // failed. For example, when rv_parameter_setting is absent, the code never reaches
        // title_bar and the message names rv_parameter_setting.
        missingId: {
            id = R.id.ll_no_data;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rv_parameter_setting;
            RecyclerView rvParameterSetting = ViewBindings.findChildViewById(rootView, id);
            if (rvParameterSetting == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Built as soon as title_bar is found, before view_front_title is checked.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.view_front_title;
            View viewFrontTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewFrontTitle == null) {
                break missingId;
            }

            // Casts the root, so bind must be given a ConstraintLayout.
            return new ActivityParameterSettingBinding((ConstraintLayout) rootView, llNoData,
                    rvParameterSetting, binding_titleBar, viewFrontTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
