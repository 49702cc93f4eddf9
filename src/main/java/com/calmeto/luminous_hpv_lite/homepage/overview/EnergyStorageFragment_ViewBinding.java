/*
 * Connects the view fields of EnergyStorageFragment to views of its layout, and clears them again
 * in unbind.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnergyStorageFragment_ViewBinding implements Unbinder {
  private EnergyStorageFragment target;

  public EnergyStorageFragment_ViewBinding(EnergyStorageFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it. The quoted text names the field in
    // the error thrown when the id is missing or the view is of another type.
    target.tvIncomeFromPowerGenerationUnit = Utils.findRequiredViewAsType(source, R.id.tv_energy_conservation_hint_two, "field 'tvIncomeFromPowerGenerationUnit'", TextView.class);
    target.tvIncomeFromPowerGeneration = Utils.findRequiredViewAsType(source, R.id.tv_income_from_power_generation, "field 'tvIncomeFromPowerGeneration'", TextView.class);
    target.tvIncomeFromPowerGenerationTotalUnit = Utils.findRequiredViewAsType(source, R.id.tv_energy_conservation_hint_three, "field 'tvIncomeFromPowerGenerationTotalUnit'", TextView.class);
    target.tvIncomeFromPowerGenerationTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_from_power_generation_total, "field 'tvIncomeFromPowerGenerationTotal'", TextView.class);
    target.srlEnergyStorage = Utils.findRequiredViewAsType(source, R.id.srl_energy_storage, "field 'srlEnergyStorage'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EnergyStorageFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled here, which is why the delayed refresh callback in the fragment
    // checks srlEnergyStorage for null.
    target.tvIncomeFromPowerGenerationUnit = null;
    target.tvIncomeFromPowerGeneration = null;
    target.tvIncomeFromPowerGenerationTotalUnit = null;
    target.tvIncomeFromPowerGenerationTotal = null;
    target.srlEnergyStorage = null;
  }
}
