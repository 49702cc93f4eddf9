/*
 * Holds typed references to the activity_param_select_pv layout, which has the same view IDs and
 * types as the activity_param_select layout. The root is taken by cast and also stored as clAll.
 * bind finds the other five children by ID and constructs the binding only when every one exists,
 * otherwise it throws naming the first missing ID. inflate simply inflates this layout and
 * delegates to bind.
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
 * Class containing named references to views from the layout file {@code R.layout.activity_param_select_pv}.
 */
public final class ActivityParamSelectPvBinding implements ViewBinding {
    /**
     * Private root reference, identical to clAll after bind.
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
     * Only bind calls this, and only after confirming each view is non-null.
     */
    private ActivityParamSelectPvBinding(@NonNull ConstraintLayout rootView,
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
     * Returns the root typed as ConstraintLayout, the same object bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate with a null parent and attachToParent false.
     */
    @NonNull
    public static ActivityParamSelectPvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityParamSelectPvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself; the parent, when
        // given, only provides layout params.
        View root = inflater.inflate(R.layout.activity_param_select_pv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root; any other root type fails the cast with
     * ClassCastException.
     */
    @NonNull
    public static ActivityParamSelectPvBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        ConstraintLayout clAll = (ConstraintLayout) rootView;

        int id;
        // Each failed lookup jumps past the return to the exception code, leaving id at the ID
        // that was not found.
        missingId: {
            id = R.id.ll_bottom_layout;
            // Lookups are scoped to this root, so reusing these IDs in other layouts does not
            // affect which views are found.
            LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // Declared as TextView; a view of an unrelated class with this ID fails the assignment
            // with ClassCastException rather than being reported as missing.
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

            // Reached only with all five children found.
            return new ActivityParamSelectPvBinding((ConstraintLayout) rootView, clAll,
                    llBottomLayout, llTitleBar, mRecyclerView, tvCkmr, tvYes);
        }
        // Example: a missing tv_yes leaves id at R.id.tv_yes, giving a name of the form
        // package:id/tv_yes in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
