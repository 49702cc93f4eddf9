/*
 * Holds typed references to the activity_param_select layout: the root, also exposed as clAll,
 * plus two LinearLayouts, a RecyclerView and two TextViews. inflate builds the tree and passes it
 * to bind. bind casts the root and looks up the other five children by ID in a fixed order. A
 * binding is created only when all are present; the first missing one causes an exception naming
 * it.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Class containing named references to views from the layout file {@code R.layout.activity_param_select}.
 */
public final class ActivityParamSelectBinding implements ViewBinding {
    /**
     * Same instance as clAll; bind casts the root once and passes it twice.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID cl_all
     */
    @NonNull
    public final ConstraintLayout clAll;

    /**
     * The view with ID ll_bottom_layout
     */
    @NonNull
    public final LinearLayout llBottomLayout;

    /**
     * The view with ID ll_title_bar
     */
    @NonNull
    public final LinearLayout llTitleBar;

    /**
     * The view with ID mRecyclerView
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * The view with ID tv_ckmr
     */
    @NonNull
    public final TextView tvCkmr;

    /**
     * The view with ID tv_yes
     */
    @NonNull
    public final TextView tvYes;

    /**
     * Private; bind supplies every argument after checking each lookup for null.
     */
    private ActivityParamSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAll, @NonNull LinearLayout llBottomLayout,
            @NonNull LinearLayout llTitleBar, @NonNull RecyclerView mRecyclerView,
            @NonNull TextView tvCkmr, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.clAll = clAll;
        this.llBottomLayout = llBottomLayout;
        this.llTitleBar = llTitleBar;
        this.mRecyclerView = mRecyclerView;
        this.tvCkmr = tvCkmr;
        this.tvYes = tvYes;
    }

    /**
     * Gives callers the root as a ConstraintLayout so it can be passed to setContentView or added
     * to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with a null parent; the caller attaches the root later.
     */
    @NonNull
    public static ActivityParamSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent ends in NullPointerException at addView.
     */
    @NonNull
    public static ActivityParamSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so it can build layout params; attachToRoot stays false so the
        // returned view is this layout's root.
        View root = inflater.inflate(R.layout.activity_param_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a ConstraintLayout, or NullPointerException
     * naming the first missing child.
     */
    @NonNull
    public static ActivityParamSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        ConstraintLayout clAll = (ConstraintLayout) rootView;

        int id;
        // A failed lookup breaks out here with id still set, skipping the return and any remaining
        // lookups.
        missingId: {
            id = R.id.ll_bottom_layout;
            // The lookup is limited to descendants of rootView, so an ID shared with another
            // layout cannot pick up a view from elsewhere.
            LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            // The ID itself is named mRecyclerView, so the field keeps that name unchanged.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_ckmr;
            TextView tvCkmr = ViewBindings.findChildViewById(rootView, id);
            if (tvCkmr == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // Runs only after all five lookups found views; clAll and rootView are the same object
            // here.
            return new ActivityParamSelectBinding((ConstraintLayout) rootView, clAll,
                    llBottomLayout, llTitleBar, mRecyclerView, tvCkmr, tvYes);
        }
        // Example: if tv_ckmr is absent, id holds R.id.tv_ckmr and the message ends with a name of
        // the form package:id/tv_ckmr.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
