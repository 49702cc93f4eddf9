/*
 * Gives typed access to the activity_project_detail_web layout: three ImageViews and a WebView,
 * stored in final public fields next to the ConstraintLayout root. inflate builds the tree from
 * the layout and passes the root to bind. bind finds the four views by id, one after another, and
 * calls the private constructor once all are present. If one is absent, bind throws a
 * NullPointerException whose message names that id, so no binding is built with a null field.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityProjectDetailWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFail;

    @NonNull
    public final ImageView ivLoad;

    @NonNull
    public final WebView projectDetailWeb;

    private ActivityProjectDetailWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivFail, @NonNull ImageView ivLoad,
            @NonNull WebView projectDetailWeb) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFail = ivFail;
        this.ivLoad = ivLoad;
        this.projectDetailWeb = projectDetailWeb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectDetailWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here for layout params only, and attaching is done by the addView
        // below. attachToParent true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.activity_project_detail_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectDetailWebBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // With iv_back found but iv_fail missing, id equals R.id.iv_fail at the break, and the
        // message ends with a resource name of the form package:id/iv_fail.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_fail;
            ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
            if (ivFail == null) {
                break missingId;
            }

            id = R.id.iv_load;
            ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivLoad == null) {
                break missingId;
            }

            id = R.id.project_detail_web;
            WebView projectDetailWeb = ViewBindings.findChildViewById(rootView, id);
            if (projectDetailWeb == null) {
                break missingId;
            }

            // The cast of rootView is unchecked, so a root that is not a ConstraintLayout gives a
            // ClassCastException here.
            return new ActivityProjectDetailWebBinding((ConstraintLayout) rootView, ivBack, ivFail,
                    ivLoad, projectDetailWeb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
