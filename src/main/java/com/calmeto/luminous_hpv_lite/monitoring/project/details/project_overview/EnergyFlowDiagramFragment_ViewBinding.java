/*
 * Wires the 24 view fields of EnergyFlowDiagramFragment to views in its inflated layout, and
 * unbind releases them. The constructor resolves every id with a required, typed lookup, so the
 * layout must contain all 24 ids with matching view classes before the fragment can use any of
 * them. unbind reverses this by clearing the stored target and setting each of the 24 fields to
 * null, and it may succeed only once per binding.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class EnergyFlowDiagramFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null once unbind has run, which is what makes a second unbind throw.
   */
  private EnergyFlowDiagramFragment target;

  /**
   * source is the root of the inflated layout, and every lookup searches below it. Any single
   * missing id or wrong view class throws here, so no field is left half-bound.
   */
  public EnergyFlowDiagramFragment_ViewBinding(EnergyFlowDiagramFragment target, View source) {
    this.target = target;

    // Field names follow the ids with underscores dropped and later words capitalised, except
    // ivload and tvload, which stay lower case as declared; the quoted text names the field in the
    // failure message.
    target.ivPhotovoltaicEnergyFlowAnim = Utils.findRequiredViewAsType(source, R.id.iv_photovoltaic_energy_flow_anim, "field 'ivPhotovoltaicEnergyFlowAnim'", ImageView.class);
    target.ivLoadEnergyFlowAnim = Utils.findRequiredViewAsType(source, R.id.iv_load_energy_flow_anim, "field 'ivLoadEnergyFlowAnim'", ImageView.class);
    target.ivBatteryEnergyFlowAnim = Utils.findRequiredViewAsType(source, R.id.iv_battery_energy_flow_anim, "field 'ivBatteryEnergyFlowAnim'", ImageView.class);
    target.ivPowerGridEnergyFlowAnim = Utils.findRequiredViewAsType(source, R.id.iv_power_grid_energy_flow_anim, "field 'ivPowerGridEnergyFlowAnim'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivEnergyFlowBg = Utils.findRequiredViewAsType(source, R.id.iv_energy_flow_bg, "field 'ivEnergyFlowBg'", ImageView.class);
    target.llPhotovoltaic = Utils.findRequiredViewAsType(source, R.id.ll_photovoltaic, "field 'llPhotovoltaic'", LinearLayout.class);
    target.llBattery = Utils.findRequiredViewAsType(source, R.id.ll_battery, "field 'llBattery'", LinearLayout.class);
    target.llLoad = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'llLoad'", LinearLayout.class);
    target.llPowerGrid = Utils.findRequiredViewAsType(source, R.id.ll_power_grid, "field 'llPowerGrid'", LinearLayout.class);
    target.ivPhotovoltaic = Utils.findRequiredViewAsType(source, R.id.iv_photovoltaic, "field 'ivPhotovoltaic'", ImageView.class);
    target.ivBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'ivBattery'", ImageView.class);
    target.ivload = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivload'", ImageView.class);
    target.ivPowerGrid = Utils.findRequiredViewAsType(source, R.id.iv_power_grid, "field 'ivPowerGrid'", ImageView.class);
    target.tvPhotovoltaic = Utils.findRequiredViewAsType(source, R.id.tv_photovoltaic, "field 'tvPhotovoltaic'", TextView.class);
    target.tvSOC = Utils.findRequiredViewAsType(source, R.id.tv_soc, "field 'tvSOC'", TextView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    target.tvload = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvload'", TextView.class);
    target.tvPowerGrid = Utils.findRequiredViewAsType(source, R.id.tv_power_grid, "field 'tvPowerGrid'", TextView.class);
    // The only ConstraintLayout among the lookups; all the others are ImageView, TextView or
    // LinearLayout.
    target.clEnergyModel = Utils.findRequiredViewAsType(source, R.id.cl_energy_model, "field 'clEnergyModel'", ConstraintLayout.class);
    target.ivEnergyModel = Utils.findRequiredViewAsType(source, R.id.iv_energy_model, "field 'ivEnergyModel'", ImageView.class);
    target.tvEnergyDefaultModel = Utils.findRequiredViewAsType(source, R.id.tv_energy_default_model, "field 'tvEnergyDefaultModel'", TextView.class);
    target.tvEnergyModel = Utils.findRequiredViewAsType(source, R.id.tv_energy_model, "field 'tvEnergyModel'", TextView.class);
    target.ivEnergyModelRight = Utils.findRequiredViewAsType(source, R.id.iv_energy_model_right, "field 'ivEnergyModelRight'", ImageView.class);
  }

  /**
   * Must run once, after the views are no longer needed.
   */
  @Override
  public void unbind() {
    EnergyFlowDiagramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failed or repeated call cannot reach the fragment's fields
    // again.
    this.target = null;

    // Every field set in the constructor is cleared here in the same order; a field added to one
    // list must also be added to the other.
    target.ivPhotovoltaicEnergyFlowAnim = null;
    target.ivLoadEnergyFlowAnim = null;
    target.ivBatteryEnergyFlowAnim = null;
    target.ivPowerGridEnergyFlowAnim = null;
    target.tvHint = null;
    target.ivEnergyFlowBg = null;
    target.llPhotovoltaic = null;
    target.llBattery = null;
    target.llLoad = null;
    target.llPowerGrid = null;
    target.ivPhotovoltaic = null;
    target.ivBattery = null;
    target.ivload = null;
    target.ivPowerGrid = null;
    target.tvPhotovoltaic = null;
    target.tvSOC = null;
    target.tvBattery = null;
    target.tvload = null;
    target.tvPowerGrid = null;
    target.clEnergyModel = null;
    target.ivEnergyModel = null;
    target.tvEnergyDefaultModel = null;
    target.tvEnergyModel = null;
    target.ivEnergyModelRight = null;
  }
}
