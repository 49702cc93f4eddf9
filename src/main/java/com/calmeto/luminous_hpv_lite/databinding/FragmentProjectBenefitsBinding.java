/*
 * Binds the fragment_project_benefits layout, a FrameLayout root with eleven child views looked up
 * by id and held in public final fields that callers read or update. Either inflate overload
 * inflates the layout, optionally adds it to a parent, and passes the root to bind, which is the
 * only caller of the private constructor. bind resolves every child in a fixed order and builds
 * the instance only when all of them are found; otherwise it throws with the name of the first id
 * it could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentProjectBenefitsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is set once from the view given to bind, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every child field below is non-null once the object exists, because bind stops before the
     * constructor if any lookup returns null.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDeviceCount;

    @NonNull
    public final ImageView imgProjectInfoSetting;

    @NonNull
    public final ImageView ivHint;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final TextView tvEarnings;

    @NonNull
    public final TextView tvEnergyConservationHint;

    @NonNull
    public final TextView tvExpenditures;

    @NonNull
    public final TextView tvIncomeFromPowerGeneration;

    @NonNull
    public final TextView tvIncomeFromPowerGenerationTotal;

    @NonNull
    public final TextView tvSubsidy;

    /**
     * Held only as View, so callers must cast it to use anything specific to a widget.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private; the argument order must match the order bind passes them in, because six of them
     * are TextViews and swapping two would compile but bind the wrong views.
     */
    private FragmentProjectBenefitsBinding(@NonNull FrameLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clDeviceCount, @NonNull ImageView imgProjectInfoSetting, @NonNull ImageView ivHint, @NonNull LinearLayout llOne, @NonNull TextView tvEarnings, @NonNull TextView tvEnergyConservationHint, @NonNull TextView tvExpenditures, @NonNull TextView tvIncomeFromPowerGeneration, @NonNull TextView tvIncomeFromPowerGenerationTotal, @NonNull TextView tvSubsidy, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clDeviceCount = clDeviceCount;
        this.imgProjectInfoSetting = imgProjectInfoSetting;
        this.ivHint = ivHint;
        this.llOne = llOne;
        this.tvEarnings = tvEarnings;
        this.tvEnergyConservationHint = tvEnergyConservationHint;
        this.tvExpenditures = tvExpenditures;
        this.tvIncomeFromPowerGeneration = tvIncomeFromPowerGeneration;
        this.tvIncomeFromPowerGenerationTotal = tvIncomeFromPowerGenerationTotal;
        this.tvSubsidy = tvSubsidy;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProjectBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProjectBenefitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded; false lets parent supply layout params while addView
        // below does the attaching, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_project_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentProjectBenefitsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // The lookups run in this order, so when several ids are absent the earliest one here
            // is reported: if only tv_earnings and tv_subsidy are missing, the first four lookups
            // succeed, id holds R.id.tv_earnings at the break, and tv_subsidy is never checked.
            id = R.id.cl_device_count;
            androidx.constraintlayout.widget.ConstraintLayout clDeviceCount = ViewBindings.findChildViewById(rootView, id);
            if (clDeviceCount == null) {
                break missingId;
            }

            id = R.id.img_project_info_setting;
            ImageView imgProjectInfoSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgProjectInfoSetting == null) {
                break missingId;
            }

            id = R.id.iv_hint;
            ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
            if (ivHint == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.tv_earnings;
            TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
            if (tvEarnings == null) {
                break missingId;
            }

            id = R.id.tv_energy_conservation_hint;
            TextView tvEnergyConservationHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEnergyConservationHint == null) {
                break missingId;
            }

            id = R.id.tv_expenditures;
            TextView tvExpenditures = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenditures == null) {
                break missingId;
            }

            id = R.id.tv_income_from_power_generation;
            TextView tvIncomeFromPowerGeneration = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeFromPowerGeneration == null) {
                break missingId;
            }

            id = R.id.tv_income_from_power_generation_total;
            TextView tvIncomeFromPowerGenerationTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeFromPowerGenerationTotal == null) {
                break missingId;
            }

            id = R.id.tv_subsidy;
            TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidy == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; a root that is not a FrameLayout
            // throws ClassCastException here instead of the missing-view error.
            return new FragmentProjectBenefitsBinding((FrameLayout) rootView, clDeviceCount,
                    imgProjectInfoSetting, ivHint, llOne, tvEarnings, tvEnergyConservationHint,
                    tvExpenditures, tvIncomeFromPowerGeneration, tvIncomeFromPowerGenerationTotal,
                    tvSubsidy, viewLine);
        }
        // getResourceName turns the numeric id into a name of the form package:id/tv_earnings, so
        // the message names the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
