/*
 * Gives typed access to the views of the activity_policy_detail_layout layout: a title area
 * wrapped in a nested HomeTitleLayoutBinding, and a WebView. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up the two views by id and stores them, with
 * the root, in final fields. If it cannot find a view, bind throws a NullPointerException naming
 * the first missing id, so a binding object exists only when both views were present.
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

public final class ActivityPolicyDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HomeTitleLayoutBinding titleLayout;

    @NonNull
    public final WebView webView;

    /**
     * Private, so instances come only from bind, after both lookups have succeeded.
     */
    private ActivityPolicyDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeTitleLayoutBinding titleLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPolicyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolicyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can give the root layout
        // params from that parent without adding it, and the addView below does the attaching.
        // With attachToParent true, parent must not be null, or that addView call throws.
        View root = inflater.inflate(R.layout.activity_policy_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolicyDetailLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            HomeTitleLayoutBinding binding_titleLayout = HomeTitleLayoutBinding.bind(titleLayout);

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityPolicyDetailLayoutBinding((ConstraintLayout) rootView, binding_titleLayout,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
