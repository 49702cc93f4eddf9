/*
 * Looks up each view the project details screen uses from a root view by resource id and stores it
 * in the matching ProjectInfoDetailsActivity field; unbind() later clears those fields again. The
 * constructor does every lookup at once, so the layout must already be in place when it runs. A
 * view whose id is missing or whose class is wrong makes ButterKnife's Utils throw instead of
 * leaving the field null. After unbind() the activity's view fields are null, so nothing may touch
 * them from then on.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release these bindings through that interface
 * once the screen is finished.
 */
public class ProjectInfoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind() sets it to null, which is how a second unbind() call
     * is detected.
     */
    private ProjectInfoDetailsActivity target;

    public ProjectInfoDetailsActivity_ViewBinding(ProjectInfoDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this constructor runs or the first lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectInfoDetailsActivity_ViewBinding(ProjectInfoDetailsActivity target, View source) {
        // Kept so unbind() knows which activity's fields to clear.
        this.target = target;

        // Each lookup takes the id, a description that appears only in the exception message when
        // the view is absent, and the class to cast to. Each search starts from the same root on
        // its own, so the order of these lines does not change the result.
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
        target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'rlTopLayout'", RelativeLayout.class);
        // Field name and id differ here: ivProjectImage is bound to iv_project_logo, so renaming
        // either side means checking the other.
        target.ivProjectImage = Utils.findRequiredViewAsType(source, R.id.iv_project_logo, "field 'ivProjectImage'", ImageView.class);
        target.tvPermissionViewable = Utils.findRequiredViewAsType(source, R.id.tv_permission_viewable, "field 'tvPermissionViewable'", TextView.class);
        target.ivProjectModifyBasicInformation = Utils.findRequiredViewAsType(source, R.id.iv_modify_basic_information, "field 'ivProjectModifyBasicInformation'", ImageView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvTimezoneName = Utils.findRequiredViewAsType(source, R.id.tv_timezone_name, "field 'tvTimezoneName'", TextView.class);
        target.tvCountryDistrictName = Utils.findRequiredViewAsType(source, R.id.tv_country_district_name, "field 'tvCountryDistrictName'", TextView.class);
        target.tvProvinceCityCountyName = Utils.findRequiredViewAsType(source, R.id.tv_province_city_county_name, "field 'tvProvinceCityCountyName'", TextView.class);
        target.rlProvinceCityCounty = Utils.findRequiredViewAsType(source, R.id.rl_province_city_county, "field 'rlProvinceCityCounty'", RelativeLayout.class);
        target.tvProjectLocationName = Utils.findRequiredViewAsType(source, R.id.tv_project_location_name, "field 'tvProjectLocationName'", TextView.class);
        target.tvLongitudeName = Utils.findRequiredViewAsType(source, R.id.tv_longitude_name, "field 'tvLongitudeName'", TextView.class);
        target.tvLatitudeName = Utils.findRequiredViewAsType(source, R.id.tv_latitude_name, "field 'tvLatitudeName'", TextView.class);
        target.rlLongitude = Utils.findRequiredViewAsType(source, R.id.rl_longitude, "field 'rlLongitude'", RelativeLayout.class);
        target.tvProjectsGroupingName = Utils.findRequiredViewAsType(source, R.id.tv_projects_grouping_name, "field 'tvProjectsGroupingName'", TextView.class);
        target.tvProjectsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_projects_describe, "field 'tvProjectsDescribe'", TextView.class);
        target.ivProjectModifyPropertyInformation = Utils.findRequiredViewAsType(source, R.id.iv_modify_property_information, "field 'ivProjectModifyPropertyInformation'", ImageView.class);
        target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
        target.tvDesignFactory = Utils.findRequiredViewAsType(source, R.id.tv_design_factory, "field 'tvDesignFactory'", TextView.class);
        target.tvCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.tv_currency_income, "field 'tvCurrencyIncome'", TextView.class);
        target.tvProjectCost = Utils.findRequiredViewAsType(source, R.id.tv_project_cost, "field 'tvProjectCost'", TextView.class);
        // This and the other ll fields use findRequiredView without a class argument, so no cast
        // check is made and any view with this id is accepted.
        target.llCurrentDetails = Utils.findRequiredView(source, R.id.ll_current_project_details, "field 'llCurrentDetails'");
        target.llEnergyStorageDetails = Utils.findRequiredView(source, R.id.ll_energy_storage_project_details, "field 'llEnergyStorageDetails'");
        target.tvDesignPower = Utils.findRequiredViewAsType(source, R.id.tv_design_power, "field 'tvDesignPower'", TextView.class);
        target.tvGridConnectionDate = Utils.findRequiredViewAsType(source, R.id.tv_grid_connection_date, "field 'tvGridConnectionDate'", TextView.class);
        target.tvPowerGeneration = Utils.findRequiredViewAsType(source, R.id.tv_power_generation, "field 'tvPowerGeneration'", TextView.class);
        target.rlIncomeStandard = Utils.findRequiredViewAsType(source, R.id.rl_income_standard_information, "field 'rlIncomeStandard'", RelativeLayout.class);
        target.ivIncomeStandardInformation = Utils.findRequiredViewAsType(source, R.id.iv_income_standard_information, "field 'ivIncomeStandardInformation'", ImageView.class);
        target.llEnergyStorageIncome = Utils.findRequiredView(source, R.id.ll_energy_storage_income_standard, "field 'llEnergyStorageIncome'");
        target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
        target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_selling_price, "field 'tvSellingPrice'", TextView.class);
        target.tvSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tvSubsidy'", TextView.class);
        target.llEnvironmentIncomeInfo = Utils.findRequiredView(source, R.id.ll_environment_income_info, "field 'llEnvironmentIncomeInfo'");
        target.tvStandardCoal = Utils.findRequiredViewAsType(source, R.id.tv_standard_coal, "field 'tvStandardCoal'", TextView.class);
        target.tvCo2Reduction = Utils.findRequiredViewAsType(source, R.id.tv_co2_reduction, "field 'tvCo2Reduction'", TextView.class);
        target.tvPlantingAmount = Utils.findRequiredViewAsType(source, R.id.tv_planting_amount, "field 'tvPlantingAmount'", TextView.class);
        // Last lookup. If any lookup above throws, the fields assigned before it stay set and
        // target stays non-null, leaving the activity partly bound.
        target.tvGenerationIncome = Utils.findRequiredViewAsType(source, R.id.tv_generation_income, "field 'tvGenerationIncome'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the view fields, and the null check
        // reads it only once.
        ProjectInfoDetailsActivity target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references are dropped. The views themselves, and any listeners the
        // activity put on them, are left as they are.
        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.ivArrowsRight = null;
        target.rlTopLayout = null;
        target.ivProjectImage = null;
        target.tvPermissionViewable = null;
        target.ivProjectModifyBasicInformation = null;
        target.tvProjectName = null;
        target.tvTimezoneName = null;
        target.tvCountryDistrictName = null;
        target.tvProvinceCityCountyName = null;
        target.rlProvinceCityCounty = null;
        target.tvProjectLocationName = null;
        target.tvLongitudeName = null;
        target.tvLatitudeName = null;
        target.rlLongitude = null;
        target.tvProjectsGroupingName = null;
        target.tvProjectsDescribe = null;
        target.ivProjectModifyPropertyInformation = null;
        target.tvInstallationDate = null;
        target.tvDesignFactory = null;
        target.tvCurrencyIncome = null;
        target.tvProjectCost = null;
        target.llCurrentDetails = null;
        target.llEnergyStorageDetails = null;
        target.tvDesignPower = null;
        target.tvGridConnectionDate = null;
        target.tvPowerGeneration = null;
        target.rlIncomeStandard = null;
        target.ivIncomeStandardInformation = null;
        target.llEnergyStorageIncome = null;
        target.tvPurchasePrice = null;
        target.tvSellingPrice = null;
        target.tvSubsidy = null;
        target.llEnvironmentIncomeInfo = null;
        target.tvStandardCoal = null;
        target.tvCo2Reduction = null;
        target.tvPlantingAmount = null;
        target.tvGenerationIncome = null;
    }
}
