/*
 * Holds typed references to the eleven child views of the activity_operation_log layout, so
 * callers can reach them without repeated ID lookups. inflate builds the view tree and hands its
 * root to bind. bind looks up every required child by ID and passes them all to the private
 * constructor, so a binding exists only when every view was found. getRoot returns the top
 * ConstraintLayout that a caller places on screen, and the public fields then point into that same
 * tree.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Class containing named references to views from the layout file {@code R.layout.activity_operation_log}.
 */
public final class ActivityOperationLogBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID cl_no_data_all
     */
    @NonNull
    public final ConstraintLayout clNoDataAll;

    /**
     * The view with ID iv_back
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * The view with ID iv_date_after
     */
    @NonNull
    public final ImageView ivDateAfter;

    /**
     * The view with ID iv_date_before
     */
    @NonNull
    public final ImageView ivDateBefore;

    /**
     * The view with ID iv_no_data
     */
    @NonNull
    public final ImageView ivNoData;

    /**
     * The view with ID ll_all_date
     */
    @NonNull
    public final ConstraintLayout llAllDate;

    /**
     * The view with ID rv_log
     */
    @NonNull
    public final RecyclerView rvLog;

    /**
     * The view with ID toolbar
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The view with ID toolbar_title
     */
    @NonNull
    public final TextView toolbarTitle;

    /**
     * The view with ID tv_nodata_title
     */
    @NonNull
    public final TextView tvNodataTitle;

    /**
     * The view with ID tv_time
     */
    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null; the constructor only stores references and does no lookups.
     */
    private ActivityOperationLogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clNoDataAll, @NonNull ImageView ivBack,
            @NonNull ImageView ivDateAfter, @NonNull ImageView ivDateBefore,
            @NonNull ImageView ivNoData, @NonNull ConstraintLayout llAllDate,
            @NonNull RecyclerView rvLog, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
            @NonNull TextView tvNodataTitle, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.clNoDataAll = clNoDataAll;
        this.ivBack = ivBack;
        this.ivDateAfter = ivDateAfter;
        this.ivDateBefore = ivDateBefore;
        this.ivNoData = ivNoData;
        this.llAllDate = llAllDate;
        this.rvLog = rvLog;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvNodataTitle = tvNodataTitle;
        this.tvTime = tvTime;
    }

    /**
     * Returns ConstraintLayout rather than View, so callers can use layout-specific methods
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent-derived layout
     * params until something adds it to a container.
     */
    @NonNull
    public static ActivityOperationLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityOperationLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, so the parent only supplies
        // layout params and inflate returns the layout root rather than the parent; the root is
        // added by hand below when requested.
        View root = inflater.inflate(R.layout.activity_operation_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either returns a binding with all eleven views or throws; it never returns a partly filled
     * one. Casting rootView to ConstraintLayout throws ClassCastException if the root has another
     * type.
     */
    @NonNull
    public static ActivityOperationLogBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the ID that
        // failed. Only the first missing view in this order is reported, and later IDs are not
        // checked.
        missingId: {
            id = R.id.cl_no_data_all;
            // findChildViewById searches beneath rootView and returns null, rather than throwing,
            // when nothing has the ID. A view of the wrong class surfaces here as
            // ClassCastException, not as a missing view.
            ConstraintLayout clNoDataAll = ViewBindings.findChildViewById(rootView, id);
            if (clNoDataAll == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_date_after;
            ImageView ivDateAfter = ViewBindings.findChildViewById(rootView, id);
            if (ivDateAfter == null) {
                break missingId;
            }

            id = R.id.iv_date_before;
            ImageView ivDateBefore = ViewBindings.findChildViewById(rootView, id);
            if (ivDateBefore == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.ll_all_date;
            ConstraintLayout llAllDate = ViewBindings.findChildViewById(rootView, id);
            if (llAllDate == null) {
                break missingId;
            }

            id = R.id.rv_log;
            RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
            if (rvLog == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_nodata_title;
            TextView tvNodataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new ActivityOperationLogBinding((ConstraintLayout) rootView, clNoDataAll, ivBack,
                    ivDateAfter, ivDateBefore, ivNoData, llAllDate, rvLog, toolbar, toolbarTitle,
                    tvNodataTitle, tvTime);
        }
        // Example: if iv_date_before is absent, id still equals R.id.iv_date_before here, and
        // getResourceName turns it into a name of the form package:id/iv_date_before for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing catches this, so both inflate overloads pass the exception on to their caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
