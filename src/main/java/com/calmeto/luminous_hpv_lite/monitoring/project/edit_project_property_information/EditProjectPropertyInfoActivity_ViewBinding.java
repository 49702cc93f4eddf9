/*
 * Binds and clears the activity's view fields. The one-argument constructor searches the window's
 * decor view; the two-argument one looks up each id under the given root and assigns it to the
 * matching field. unbind sets the same fields back to null. findRequiredViewAsType fails when an
 * id is missing or has the wrong type, so the layout must hold every listed id. setUpView later
 * replaces several of these fields with views found inside one form section.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class EditProjectPropertyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind, which makes it also mark whether unbinding has already happened.
     */
    private EditProjectPropertyInfoActivity target;

    public EditProjectPropertyInfoActivity_ViewBinding(EditProjectPropertyInfoActivity target) {
        // With no root given, the whole window's view tree is searched.
        this(target, target.getWindow().getDecorView());
    }

    public EditProjectPropertyInfoActivity_ViewBinding(EditProjectPropertyInfoActivity target, View source) {
        this.target = target;

        // For ids present in both form sections, this search returns a single match from the whole
        // window; setUpView then looks those fields up again inside the visible section.
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivInstallationDate = Utils.findRequiredViewAsType(source, R.id.iv_installation_date, "field 'ivInstallationDate'", ImageView.class);
        target.ivInstallationDateNeed = Utils.findRequiredViewAsType(source, R.id.iv_installation_date_need, "field 'ivInstallationDateNeed'", ImageView.class);
        target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
        target.etDesignFactory = Utils.findRequiredViewAsType(source, R.id.et_design_factory, "field 'etDesignFactory'", EditText.class);
        target.rlCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.rl_currency_income, "field 'rlCurrencyIncome'", RelativeLayout.class);
        target.ivCurrencyIncomeNeed = Utils.findRequiredViewAsType(source, R.id.iv_currency_income_need, "field 'ivCurrencyIncomeNeed'", ImageView.class);
        target.tvCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.tv_currency_income, "field 'tvCurrencyIncome'", TextView.class);
        target.etProjectCost = Utils.findRequiredViewAsType(source, R.id.et_project_cost, "field 'etProjectCost'", EditText.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        // The two section containers are bound as plain View, so no type check is applied to them.
        target.llProjectPropertyInfo = Utils.findRequiredView(source, R.id.ll_project_property_info, "field 'llProjectPropertyInfo'");
        target.ivTimeZone = Utils.findRequiredViewAsType(source, R.id.iv_timezone, "field 'ivTimeZone'", ImageView.class);
        target.llProjectEnergyStorageInfo = Utils.findRequiredView(source, R.id.ll_project_energy_storage_info, "field 'llProjectEnergyStorageInfo'");
        target.llDesignPower = Utils.findRequiredViewAsType(source, R.id.ll_design_power, "field 'llDesignPower'", LinearLayout.class);
        target.llAnnualPlannedPower = Utils.findRequiredViewAsType(source, R.id.ll_annual_planned_power, "field 'llAnnualPlannedPower'", LinearLayout.class);
        target.tvAnnualPlannedPower = Utils.findRequiredViewAsType(source, R.id.tv_annual_planned_power, "field 'tvAnnualPlannedPower'", EditText.class);
        target.tvAnnualPlannedPowerUnit = Utils.findRequiredViewAsType(source, R.id.tv_annual_planned_power_unit, "field 'tvAnnualPlannedPowerUnit'", TextView.class);
        target.ivGridConnectionDate = Utils.findRequiredViewAsType(source, R.id.iv_grid_connection, "field 'ivGridConnectionDate'", ImageView.class);
        target.tvGridConnectionDate = Utils.findRequiredViewAsType(source, R.id.tv_grid_connection_date, "field 'tvGridConnectionDate'", TextView.class);
        target.ivDesignPower = Utils.findRequiredViewAsType(source, R.id.iv_design_power, "field 'ivDesignPower'", ImageView.class);
        target.ivPlannedPower = Utils.findRequiredViewAsType(source, R.id.iv_planned_power, "field 'ivPlannedPower'", ImageView.class);
    }

    @Override
    public void unbind() {
        EditProjectPropertyInfoActivity target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields bound above are cleared; tvDesignPower and tvDesignPowerUnit, set in
        // setUpView, keep their values.
        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.ivInstallationDate = null;
        target.ivInstallationDateNeed = null;
        target.tvInstallationDate = null;
        target.etDesignFactory = null;
        target.rlCurrencyIncome = null;
        target.ivCurrencyIncomeNeed = null;
        target.tvCurrencyIncome = null;
        target.etProjectCost = null;
        target.tvSave = null;
        target.llProjectPropertyInfo = null;
        target.ivTimeZone = null;
        target.llProjectEnergyStorageInfo = null;
        target.llDesignPower = null;
        target.llAnnualPlannedPower = null;
        target.tvAnnualPlannedPower = null;
        target.tvAnnualPlannedPowerUnit = null;
        target.ivGridConnectionDate = null;
        target.tvGridConnectionDate = null;
        target.ivDesignPower = null;
        target.ivPlannedPower = null;
    }
}
