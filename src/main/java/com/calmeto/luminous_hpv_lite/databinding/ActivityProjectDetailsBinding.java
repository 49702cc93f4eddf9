/*
 * Gives typed access to the activity_project_details layout, stored in final public fields next to
 * the root: a ConstraintLayout clWeather, six ImageViews, a TabLayout, five TextViews and a
 * ViewPager2. inflate builds the tree and passes the root to bind, which looks up fourteen views
 * by id in a fixed order and hands them, with the root, to the private constructor. clAll is not
 * looked up: bind sets it to the root itself, so clAll and getRoot return the same object. A
 * missing view stops bind with a NullPointerException naming its id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProjectDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same reference as rootView; clAll is public, while rootView is reached through
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final ConstraintLayout clWeather;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivArrowsLeft;

    @NonNull
    public final ImageView ivDetails;

    @NonNull
    public final ImageView ivProjectImage;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ImageView ivWeather;

    @NonNull
    public final TabLayout tabDetail;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final ViewPager2 vpDetail;

    /**
     * Receives rootView and clAll as separate arguments, although bind passes the same object for
     * both; it stores the references without checks.
     */
    private ActivityProjectDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clWeather,
            @NonNull ImageView ivAdd, @NonNull ImageView ivArrowsLeft,
            @NonNull ImageView ivDetails, @NonNull ImageView ivProjectImage,
            @NonNull ImageView ivStar, @NonNull ImageView ivWeather, @NonNull TabLayout tabDetail,
            @NonNull TextView tvDetails, @NonNull TextView tvProjectName,
            @NonNull TextView tvState, @NonNull TextView tvType, @NonNull TextView tvWeather,
            @NonNull ViewPager2 vpDetail) {
        this.rootView = rootView;
        this.clAll = clAll;
        this.clWeather = clWeather;
        this.ivAdd = ivAdd;
        this.ivArrowsLeft = ivArrowsLeft;
        this.ivDetails = ivDetails;
        this.ivProjectImage = ivProjectImage;
        this.ivStar = ivStar;
        this.ivWeather = ivWeather;
        this.tabDetail = tabDetail;
        this.tvDetails = tvDetails;
        this.tvProjectName = tvProjectName;
        this.tvState = tvState;
        this.tvType = tvType;
        this.tvWeather = tvWeather;
        this.vpDetail = vpDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent and is not attached.
     */
    @NonNull
    public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attachToRoot false so that its layout params are applied to the
        // root, while attaching is left to addView. attachToParent true with a null parent fails
        // at that call.
        View root = inflater.inflate(R.layout.activity_project_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // clAll is the root itself, taken by casting rather than by id. This cast runs before
            // any lookup, so a root of another type fails with a ClassCastException before the
            // missing-id check.
            ConstraintLayout clAll = (ConstraintLayout) rootView;

            // id is reassigned before each lookup, so a break leaves it at the view that failed.
            // If tab_detail is missing, the seven lookups before it pass and id still equals
            // R.id.tab_detail.
            id = R.id.cl_weather;
            ConstraintLayout clWeather = ViewBindings.findChildViewById(rootView, id);
            if (clWeather == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_arrows_left;
            ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowsLeft == null) {
                break missingId;
            }

            id = R.id.iv_details;
            ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivDetails == null) {
                break missingId;
            }

            id = R.id.iv_project_image;
            ImageView ivProjectImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProjectImage == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.iv_weather;
            ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.tab_detail;
            TabLayout tabDetail = ViewBindings.findChildViewById(rootView, id);
            if (tabDetail == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            // vp_detail is checked last, so when it and any earlier view are both missing, the
            // message names the earlier one.
            id = R.id.vp_detail;
            ViewPager2 vpDetail = ViewBindings.findChildViewById(rootView, id);
            if (vpDetail == null) {
                break missingId;
            }

            return new ActivityProjectDetailsBinding((ConstraintLayout) rootView, clAll, clWeather,
                    ivAdd, ivArrowsLeft, ivDetails, ivProjectImage, ivStar, ivWeather, tabDetail,
                    tvDetails, tvProjectName, tvState, tvType, tvWeather, vpDetail);
        }
        // getResourceName yields a name of the form package:type/entry, which the message appends
        // after its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
