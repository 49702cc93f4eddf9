/*
 * Exposes thirteen typed views of the activity_datalogger_info layout under a ConstraintLayout
 * root, among them a title row, a device-address row, a TabLayout, a ViewPager2 and a WebView.
 * inflate loads the layout, optionally appends it to a parent, and delegates to bind; bind can
 * also wrap a root that was inflated elsewhere. bind searches for each child in declaration order
 * and throws on the first one missing, so an instance either holds every view or is never created.
 * The binding keeps only final references and does no wiring between the tab layout and the pager
 * itself.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.localmode.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDataloggerInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDeviceAddress;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEditDeviceAddress;

    @NonNull
    public final ImageView ivOverlook;

    @NonNull
    public final ImageView ivSet;

    @NonNull
    public final TabLayout tabDeviceInfo;

    @NonNull
    public final TextView tvDeviceAddress;

    @NonNull
    public final TextView tvDeviceAddressHint;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final View viewFrontTitle;

    @NonNull
    public final ViewPager2 vpDeviceInfo;

    @NonNull
    public final WebView webView;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityDataloggerInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDeviceAddress, @NonNull ConstraintLayout clTitle,
            @NonNull ImageView ivBack, @NonNull ImageView ivEditDeviceAddress,
            @NonNull ImageView ivOverlook, @NonNull ImageView ivSet,
            @NonNull TabLayout tabDeviceInfo, @NonNull TextView tvDeviceAddress,
            @NonNull TextView tvDeviceAddressHint, @NonNull TextView tvTitleName,
            @NonNull View viewFrontTitle, @NonNull ViewPager2 vpDeviceInfo,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.clDeviceAddress = clDeviceAddress;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivEditDeviceAddress = ivEditDeviceAddress;
        this.ivOverlook = ivOverlook;
        this.ivSet = ivSet;
        this.tabDeviceInfo = tabDeviceInfo;
        this.tvDeviceAddress = tvDeviceAddress;
        this.tvDeviceAddressHint = tvDeviceAddressHint;
        this.tvTitleName = tvTitleName;
        this.viewFrontTitle = viewFrontTitle;
        this.vpDeviceInfo = vpDeviceInfo;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root the bindings were resolved from, not a fresh inflation.
        return rootView;
    }

    @NonNull
    public static ActivityDataloggerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so nothing is attached and no parent layout params are
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataloggerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only for layout params and never attaches during inflation. The root
        // is added afterwards with addView, which appends it as the parent's last child.
        View root = inflater.inflate(R.layout.activity_datalogger_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDataloggerInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Thirteen lookups run in sequence, and each sets id before it searches, so a break leaves
        // id pointing at the first absent view. For example, with iv_back missing the message
        // names iv_back, even if later views such as web_view are also absent.
        missingId: {
            id = R.id.cl_device_address;
            // The result type is inferred from the variable. A view that has this id but a
            // different class therefore fails with ClassCastException here, rather than taking the
            // missing-view path.
            ConstraintLayout clDeviceAddress = ViewBindings.findChildViewById(rootView, id);
            if (clDeviceAddress == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_edit_device_address;
            ImageView ivEditDeviceAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivEditDeviceAddress == null) {
                break missingId;
            }

            id = R.id.iv_overlook;
            ImageView ivOverlook = ViewBindings.findChildViewById(rootView, id);
            if (ivOverlook == null) {
                break missingId;
            }

            id = R.id.iv_set;
            ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
            if (ivSet == null) {
                break missingId;
            }

            id = R.id.tab_device_info;
            TabLayout tabDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (tabDeviceInfo == null) {
                break missingId;
            }

            id = R.id.tv_device_address;
            TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceAddress == null) {
                break missingId;
            }

            id = R.id.tv_device_address_hint;
            TextView tvDeviceAddressHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceAddressHint == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.view_front_title;
            View viewFrontTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewFrontTitle == null) {
                break missingId;
            }

            id = R.id.vp_device_info;
            ViewPager2 vpDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (vpDeviceInfo == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it must itself be a ConstraintLayout; the
            // fields are passed in declaration order.
            return new ActivityDataloggerInfoBinding((ConstraintLayout) rootView,
                    clDeviceAddress, clTitle, ivBack, ivEditDeviceAddress, ivOverlook, ivSet,
                    tabDeviceInfo, tvDeviceAddress, tvDeviceAddressHint, tvTitleName,
                    viewFrontTitle, vpDeviceInfo, webView);
        }
        // Builds a readable package:type/entry name from the failed id, so the exception says
        // which required view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
