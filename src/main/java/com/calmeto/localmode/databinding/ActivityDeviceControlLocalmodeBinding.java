/*
 * Collects typed references to the views of the activity_device_control_localmode layout under a
 * ConstraintLayout root. These are a search LinearLayout with an EditText; no-data views made of a
 * ConstraintLayout, an ImageView and a TextView; a title bar; a RecyclerView; a front view; and a
 * WebView. inflate loads the layout and hands its root to bind, which also serves roots inflated
 * elsewhere. bind checks nine children in a fixed order, wraps title_bar in its own binding as it
 * goes, and throws naming the first child it cannot find.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ActivityDeviceControlLocalmodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNoDataLayout;

    @NonNull
    public final EditText etSearchName;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final TextView noDataTv;

    /**
     * Holds the binding returned by LayoutTitleBinding.bind for the title_bar child, not the raw
     * view.
     */
    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final RecyclerView tvControlLocal;

    @NonNull
    public final View viewFrontTitle;

    @NonNull
    public final WebView webView;

    private ActivityDeviceControlLocalmodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clNoDataLayout, @NonNull EditText etSearchName,
            @NonNull ImageView ivNoData, @NonNull LinearLayout llSearch,
            @NonNull TextView noDataTv, @NonNull LayoutTitleBinding titleBar,
            @NonNull RecyclerView tvControlLocal, @NonNull View viewFrontTitle,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.clNoDataLayout = clNoDataLayout;
        this.etSearchName = etSearchName;
        this.ivNoData = ivNoData;
        this.llSearch = llSearch;
        this.noDataTv = noDataTv;
        this.titleBar = titleBar;
        this.tvControlLocal = tvControlLocal;
        this.viewFrontTitle = viewFrontTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceControlLocalmodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceControlLocalmodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, since addView is called on it after
        // inflation. If it is false, attaching is left to the caller.
        View root = inflater.inflate(R.layout.activity_device_control_localmode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceControlLocalmodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every null result breaks here to the throw. Because id is reassigned just before each
        // search, the message names exactly that view: if cl_no_data_layout and web_view are both
        // missing, only cl_no_data_layout is reported.
        missingId: {
            id = R.id.cl_no_data_layout;
            ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (clNoDataLayout == null) {
                break missingId;
            }

            id = R.id.et_search_name;
            EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
            if (etSearchName == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.no_data_tv;
            TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
            if (noDataTv == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs between the no_data_tv and tv_control_local checks, so anything the nested bind
            // throws propagates before the remaining three lookups.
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

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root itself must be a
            // ConstraintLayout or the cast throws.
            return new ActivityDeviceControlLocalmodeBinding((ConstraintLayout) rootView,
                    clNoDataLayout, etSearchName, ivNoData, llSearch, noDataTv, binding_titleBar,
                    tvControlLocal, viewFrontTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException, not a resource exception, with the resolved id name
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
