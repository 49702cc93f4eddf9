/*
 * Binds the activity_setting_web2 layout to typed references for its root and the WebView inside
 * it. inflate creates the views from the layout resource and hands the root to bind. bind looks up
 * the WebView by id and passes it, with the root, to the private constructor; if the WebView is
 * absent it throws a NullPointerException naming setting_web.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivitySettingWeb2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final WebView settingWeb;

    private ActivitySettingWeb2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull WebView settingWeb) {
        this.rootView = rootView;
        this.main = main;
        this.settingWeb = settingWeb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingWeb2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only to compute layout parameters; attaching is done by addView
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting_web2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingWeb2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // main is the root itself, cast rather than looked up, because findChildViewById
            // searches only beneath rootView and could not match the root's own id; main and
            // rootView end up as the same object.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.setting_web;
            WebView settingWeb = ViewBindings.findChildViewById(rootView, id);
            if (settingWeb == null) {
                break missingId;
            }

            return new ActivitySettingWeb2Binding((ConstraintLayout) rootView, main, settingWeb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
