/*
 * Connects the fields of EditIncomeStandardActivity to views found by id under the window or a
 * given root, and clears them again in unbind. The two sections are bound as plain View, and the
 * rest are cast to the type each field declares. Several of these fields are later pointed at
 * views inside the visible section by the activity's setUpView. tvSubsidy is not among the bound
 * fields. A second unbind throws, because the target is cleared first.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class EditIncomeStandardActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private EditIncomeStandardActivity target;

  public EditIncomeStandardActivity_ViewBinding(EditIncomeStandardActivity target) {
    // Uses the decor view as the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditIncomeStandardActivity_ViewBinding(EditIncomeStandardActivity target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws an exception naming the quoted field, so every view
    // listed here must exist in the layout.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // Bound without a type check, since the activity only toggles visibility and searches inside
    // these sections.
    target.llEnergyStorageIncomeStandard = Utils.findRequiredView(source, R.id.ll_energy_storage_income_standard, "field 'llEnergyStorageIncomeStandard'");
    target.rlCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.rl_currency_income, "field 'rlCurrencyIncome'", RelativeLayout.class);
    target.tvCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.tv_currency_income, "field 'tvCurrencyIncome'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.et_electricity_price, "field 'tvBuyPrice'", EditText.class);
    target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.et_selling_electricity_price, "field 'tvSellingPrice'", EditText.class);
    target.ivTimeZone = Utils.findRequiredViewAsType(source, R.id.iv_timezone, "field 'ivTimeZone'", ImageView.class);
    target.etProjectCost = Utils.findRequiredViewAsType(source, R.id.et_project_cost, "field 'etProjectCost'", EditText.class);
    target.llEnvironmentIncome = Utils.findRequiredView(source, R.id.ll_environment_income, "field 'llEnvironmentIncome'");
    target.tvPhotovoltaicIncome = Utils.findRequiredViewAsType(source, R.id.et_photovoltaic, "field 'tvPhotovoltaicIncome'", EditText.class);
    target.tvStandardCoal = Utils.findRequiredViewAsType(source, R.id.et_standard_coal, "field 'tvStandardCoal'", EditText.class);
    target.tvCo2Reduction = Utils.findRequiredViewAsType(source, R.id.et_co2_reduction, "field 'tvCo2Reduction'", EditText.class);
    target.tvPlantingAmount = Utils.findRequiredViewAsType(source, R.id.et_planting_amount, "field 'tvPlantingAmount'", EditText.class);
  }

  @Override
  public void unbind() {
    EditIncomeStandardActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to these views; using them throws a null error.
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.llEnergyStorageIncomeStandard = null;
    target.rlCurrencyIncome = null;
    target.tvCurrencyIncome = null;
    target.tvBuyPrice = null;
    target.tvSellingPrice = null;
    target.ivTimeZone = null;
    target.etProjectCost = null;
    target.llEnvironmentIncome = null;
    target.tvPhotovoltaicIncome = null;
    target.tvStandardCoal = null;
    target.tvCo2Reduction = null;
    target.tvPlantingAmount = null;
  }
}
