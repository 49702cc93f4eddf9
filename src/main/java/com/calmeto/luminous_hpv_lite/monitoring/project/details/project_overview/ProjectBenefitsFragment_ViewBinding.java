/*
 * Connects the view fields of a ProjectBenefitsFragment to views found by id in a given root view,
 * and later clears them. The constructor fills seven fields, five text views and two image views,
 * with Utils.findRequiredViewAsType, which throws if an id is missing or the view has another
 * type; the quoted field name goes into that error message. unbind nulls the same fields and may
 * run only once per binding.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ProjectBenefitsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this null is how a second unbind call is detected.
     */
    private ProjectBenefitsFragment target;

    public ProjectBenefitsFragment_ViewBinding(ProjectBenefitsFragment target, View source) {
        this.target = target;

        target.tvIncomeFromPowerGeneration = Utils.findRequiredViewAsType(source, R.id.tv_income_from_power_generation, "field 'tvIncomeFromPowerGeneration'", TextView.class);
        target.tvIncomeFromPowerGenerationTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_from_power_generation_total, "field 'tvIncomeFromPowerGenerationTotal'", TextView.class);
        target.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
        target.tvSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tvSubsidy'", TextView.class);
        target.tvExpenditures = Utils.findRequiredViewAsType(source, R.id.tv_expenditures, "field 'tvExpenditures'", TextView.class);
        target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
        target.imgProjectInfoSetting = Utils.findRequiredViewAsType(source, R.id.img_project_info_setting, "field 'imgProjectInfoSetting'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProjectBenefitsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so any later call fails on the check above.
        this.target = null;

        target.tvIncomeFromPowerGeneration = null;
        target.tvIncomeFromPowerGenerationTotal = null;
        target.tvEarnings = null;
        target.tvSubsidy = null;
        target.tvExpenditures = null;
        target.ivHint = null;
        target.imgProjectInfoSetting = null;
    }
}
