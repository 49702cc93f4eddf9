/*
 * Binds the view references held by MicroInverterPVActivity to widgets looked up by resource ID in
 * a layout, and later clears them again. A constructor resolves every field in one pass, and each
 * lookup fails at once if its ID is absent or the widget has another type. unbind() undoes that
 * work by setting the same fields back to null. The expected order is to construct once after the
 * activity's layout is in place, read the fields while the bindings live, then call unbind()
 * exactly once, since a second call throws. The binding and the activity share state only through
 * the activity's fields and the target reference.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and call unbind() when its
 * views go away; the class does nothing besides filling and emptying the target's fields.
 */
public class MicroInverterPVActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how unbind() detects that the
   * bindings were already released, so nothing else should clear it.
   */
  private MicroInverterPVActivity target;

  /**
   * Uses the window's decor view as the search root, so IDs are looked up across the whole window;
   * the activity's content view must already be set, otherwise the first required lookup finds
   * nothing and construction throws.
   */
  public MicroInverterPVActivity_ViewBinding(MicroInverterPVActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same bindings can be resolved against any view that contains
   * this layout. The target is stored before the lookups, but if any lookup throws, the object is
   * never returned and there is nothing left to unbind.
   */
  public MicroInverterPVActivity_ViewBinding(MicroInverterPVActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by ID under source, casts it to the given
    // class, and throws IllegalStateException naming the quoted field if the view is missing or of
    // another type. The quoted text is used only in that message and the R.id constant alone
    // drives the lookup, so renaming a field without updating the string leaves an error message
    // that names the old field.
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_online_state, "field 'tvOnlineState'", TextView.class);
    target.ivAlarm = Utils.findRequiredViewAsType(source, R.id.iv_alarm, "field 'ivAlarm'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    // Like every line here, a missing or retyped widget for this ID stops the whole constructor,
    // so none of the later fields get assigned.
    target.tvCollectSpeedUp = Utils.findRequiredViewAsType(source, R.id.tv_collect_speed_up, "field 'tvCollectSpeedUp'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoreData = Utils.findRequiredViewAsType(source, R.id.tv_more_data, "field 'tvMoreData'", TextView.class);
    target.ivMoreData = Utils.findRequiredViewAsType(source, R.id.iv_more_data, "field 'ivMoreData'", ImageView.class);
    // The solar, inverter, grid and load blocks each bind a label, a value and a unit TextView
    // plus an icon and a container; all of them are required lookups, so the layout must keep
    // every one, even a view that is hidden.
    target.tvSolarEnergyPower = Utils.findRequiredViewAsType(source, R.id.tv_solar_energy_power, "field 'tvSolarEnergyPower'", TextView.class);
    target.tvSolarEnergyPowerValue = Utils.findRequiredViewAsType(source, R.id.tv_solar_energy_power_value, "field 'tvSolarEnergyPowerValue'", TextView.class);
    target.tvSolarEnergyPowerValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_solar_energy_power_value_unit, "field 'tvSolarEnergyPowerValueUnit'", TextView.class);
    // The type passed last must match the widget class in the layout, here a LinearLayout rather
    // than the ConstraintLayout used for the other containers, or the cast check throws.
    target.llSolarEnergy = Utils.findRequiredViewAsType(source, R.id.ll_solar_energy, "field 'llSolarEnergy'", LinearLayout.class);
    target.ivSolarEnergyPower = Utils.findRequiredViewAsType(source, R.id.iv_solar_energy_power, "field 'ivSolarEnergyPower'", ImageView.class);
    target.clSolarEnergy = Utils.findRequiredViewAsType(source, R.id.cl_solar_energy, "field 'clSolarEnergy'", ConstraintLayout.class);
    target.ivSolarInverter = Utils.findRequiredViewAsType(source, R.id.iv_solar_inverter, "field 'ivSolarInverter'", ImageView.class);
    target.ivInverterPower = Utils.findRequiredViewAsType(source, R.id.iv_inverter_power, "field 'ivInverterPower'", ImageView.class);
    target.tvInverterPower = Utils.findRequiredViewAsType(source, R.id.tv_inverter_power, "field 'tvInverterPower'", TextView.class);
    target.tvInverterPowerValue = Utils.findRequiredViewAsType(source, R.id.tv_inverter_power_value, "field 'tvInverterPowerValue'", TextView.class);
    target.tvInverterPowerValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_inverter_power_value_unit, "field 'tvInverterPowerValueUnit'", TextView.class);
    target.clInverterPower = Utils.findRequiredViewAsType(source, R.id.cl_inverter_power, "field 'clInverterPower'", ConstraintLayout.class);
    target.ivInverterPowerGrid = Utils.findRequiredViewAsType(source, R.id.iv_inverter_power_grid, "field 'ivInverterPowerGrid'", ImageView.class);
    target.ivPowerGrid = Utils.findRequiredViewAsType(source, R.id.iv_power_grid, "field 'ivPowerGrid'", ImageView.class);
    target.tvPowerGrid = Utils.findRequiredViewAsType(source, R.id.tv_power_grid, "field 'tvPowerGrid'", TextView.class);
    target.tvPowerGridValue = Utils.findRequiredViewAsType(source, R.id.tv_power_grid_value, "field 'tvPowerGridValue'", TextView.class);
    target.tvPowerGridValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_power_grid_value_unit, "field 'tvPowerGridValueUnit'", TextView.class);
    target.clPowerGrid = Utils.findRequiredViewAsType(source, R.id.cl_power_grid, "field 'clPowerGrid'", ConstraintLayout.class);
    target.ivInverterLoad = Utils.findRequiredViewAsType(source, R.id.iv_inverter_load, "field 'ivInverterLoad'", ImageView.class);
    target.ivLoadPower = Utils.findRequiredViewAsType(source, R.id.iv_load_power, "field 'ivLoadPower'", ImageView.class);
    target.tvLoadPower = Utils.findRequiredViewAsType(source, R.id.tv_load_power, "field 'tvLoadPower'", TextView.class);
    target.tvLoadPowerValue = Utils.findRequiredViewAsType(source, R.id.tv_load_power_value, "field 'tvLoadPowerValue'", TextView.class);
    target.tvLoadPowerValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_load_power_value_unit, "field 'tvLoadPowerValueUnit'", TextView.class);
    target.clLoadPower = Utils.findRequiredViewAsType(source, R.id.cl_load_power, "field 'clLoadPower'", ConstraintLayout.class);
    target.ivDailyPowerGeneration = Utils.findRequiredViewAsType(source, R.id.iv_daily_power_generation, "field 'ivDailyPowerGeneration'", ImageView.class);
    target.tvDailyPowerGeneration = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation, "field 'tvDailyPowerGeneration'", TextView.class);
    target.tvDailyPowerGenerationValue = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation_value, "field 'tvDailyPowerGenerationValue'", TextView.class);
    target.tvDailyPowerGenerationValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation_value_unit, "field 'tvDailyPowerGenerationValueUnit'", TextView.class);
    target.llDailyPowerGeneration = Utils.findRequiredViewAsType(source, R.id.ll_daily_power_generation, "field 'llDailyPowerGeneration'", LinearLayout.class);
    target.ivDailyYield = Utils.findRequiredViewAsType(source, R.id.iv_daily_yield, "field 'ivDailyYield'", ImageView.class);
    target.tvDailyYield = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield, "field 'tvDailyYield'", TextView.class);
    target.tvDailyYieldValue = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield_value, "field 'tvDailyYieldValue'", TextView.class);
    target.tvDailyYieldValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield_value_unit, "field 'tvDailyYieldValueUnit'", TextView.class);
    target.clDailyGenerationIncome = Utils.findRequiredViewAsType(source, R.id.cl_daily_generation_income, "field 'clDailyGenerationIncome'", ConstraintLayout.class);
    // These three totals bind only their label, value and unit views; the only container bound for
    // this group is llTotalElectricity, a few lines below.
    target.tvTotalPurchasedElectricity = Utils.findRequiredViewAsType(source, R.id.tv_total_purchased_electricity, "field 'tvTotalPurchasedElectricity'", TextView.class);
    target.tvTotalPurchasedElectricityValue = Utils.findRequiredViewAsType(source, R.id.tv_total_purchased_electricity_value, "field 'tvTotalPurchasedElectricityValue'", TextView.class);
    target.tvTotalPurchasedElectricityValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_purchased_electricity_value_unit, "field 'tvTotalPurchasedElectricityValueUnit'", TextView.class);
    target.tvTotalSellElectricity = Utils.findRequiredViewAsType(source, R.id.tv_total_sell_electricity, "field 'tvTotalSellElectricity'", TextView.class);
    target.tvTotalSellElectricityValue = Utils.findRequiredViewAsType(source, R.id.tv_total_sell_electricity_value, "field 'tvTotalSellElectricityValue'", TextView.class);
    target.tvTotalSellElectricityValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_sell_electricity_value_unit, "field 'tvTotalSellElectricityValueUnit'", TextView.class);
    target.tvTotalPowerGenerationCapacity = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generation_capacity, "field 'tvTotalPowerGenerationCapacity'", TextView.class);
    target.tvTotalPowerGenerationCapacityValue = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generation_capacity_value, "field 'tvTotalPowerGenerationCapacityValue'", TextView.class);
    target.tvTotalPowerGenerationCapacityValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generation_capacity_value_unit, "field 'tvTotalPowerGenerationCapacityValueUnit'", TextView.class);
    target.llTotalElectricity = Utils.findRequiredViewAsType(source, R.id.ll_total_electricity, "field 'llTotalElectricity'", LinearLayout.class);
    // The fields ending in New form a second set parallel to the load, daily generation, daily
    // yield and total capacity views above. Both sets are required lookups, so removing either one
    // from the layout makes construction throw.
    target.ivInverterLoadNew = Utils.findRequiredViewAsType(source, R.id.iv_inverter_load_new, "field 'ivInverterLoadNew'", ImageView.class);
    target.ivLoadPowerNew = Utils.findRequiredViewAsType(source, R.id.iv_load_power_new, "field 'ivLoadPowerNew'", ImageView.class);
    target.tvLoadPowerNew = Utils.findRequiredViewAsType(source, R.id.tv_load_power_new, "field 'tvLoadPowerNew'", TextView.class);
    target.tvLoadPowerValueNew = Utils.findRequiredViewAsType(source, R.id.tv_load_power_value_new, "field 'tvLoadPowerValueNew'", TextView.class);
    target.tvLoadPowerValueNewUnit = Utils.findRequiredViewAsType(source, R.id.tv_load_power_value_new_unit, "field 'tvLoadPowerValueNewUnit'", TextView.class);
    target.clLoadPowerNew = Utils.findRequiredViewAsType(source, R.id.cl_load_power_new, "field 'clLoadPowerNew'", ConstraintLayout.class);
    target.ivDailyPowerGenerationNew = Utils.findRequiredViewAsType(source, R.id.iv_daily_power_generation_new, "field 'ivDailyPowerGenerationNew'", ImageView.class);
    target.tvDailyPowerGenerationNew = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation_new, "field 'tvDailyPowerGenerationNew'", TextView.class);
    target.tvDailyPowerGenerationValueNew = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation_value_new, "field 'tvDailyPowerGenerationValueNew'", TextView.class);
    target.tvDailyPowerGenerationValueNewUnit = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation_value_new_unit, "field 'tvDailyPowerGenerationValueNewUnit'", TextView.class);
    target.ivDailyYieldNew = Utils.findRequiredViewAsType(source, R.id.iv_daily_yield_new, "field 'ivDailyYieldNew'", ImageView.class);
    target.tvDailyYieldNew = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield_new, "field 'tvDailyYieldNew'", TextView.class);
    target.tvDailyYieldValueNew = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield_value_new, "field 'tvDailyYieldValueNew'", TextView.class);
    target.tvDailyYieldValueNewUnit = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield_value_new_unit, "field 'tvDailyYieldValueNewUnit'", TextView.class);
    target.clDailyGenerationIncomeNew = Utils.findRequiredViewAsType(source, R.id.cl_daily_generation_income_new, "field 'clDailyGenerationIncomeNew'", ConstraintLayout.class);
    // These IDs spell "generating" while the fields spell "Generation"; field names play no part
    // in the lookup, so search by the R.id name when tracing these views in the layout.
    target.tvTotalPowerGenerationCapacityNew = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generating_capacity_new, "field 'tvTotalPowerGenerationCapacityNew'", TextView.class);
    target.tvTotalPowerGenerationCapacityValueNew = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generating_capacity_value_new, "field 'tvTotalPowerGenerationCapacityValueNew'", TextView.class);
    target.tvTotalPowerGenerationCapacityValueNewUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generating_capacity_value_new_unit, "field 'tvTotalPowerGenerationCapacityValueNewUnit'", TextView.class);
    // This container's ID has no _new suffix, unlike the IDs of the views beside it, although its
    // field name ends in New.
    target.clTotalPowerGenerationCapacityNew = Utils.findRequiredViewAsType(source, R.id.cl_total_power_generating_capacity, "field 'clTotalPowerGenerationCapacityNew'", ConstraintLayout.class);
  }

  /**
   * Setting the fields to null drops the activity's references to the bound views; after this
   * call, any code that reads one of them gets null and will fail if it dereferences it.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the field can be cleared at once while the local is still
    // used for the assignments that follow.
    MicroInverterPVActivity target = this.target;
    // A null target means unbind() has already run, so a second call throws instead of doing
    // nothing; callers must call it at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind() call is caught by the check
    // above.
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added to one list must also
    // be added to the other, or it keeps its view after unbinding.
    target.clAll = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvOnlineState = null;
    target.ivAlarm = null;
    target.ivMore = null;
    target.ivRefresh = null;
    target.tvCollectSpeedUp = null;
    target.tvTime = null;
    target.tvMoreData = null;
    target.ivMoreData = null;
    target.tvSolarEnergyPower = null;
    target.tvSolarEnergyPowerValue = null;
    target.tvSolarEnergyPowerValueUnit = null;
    target.llSolarEnergy = null;
    target.ivSolarEnergyPower = null;
    target.clSolarEnergy = null;
    target.ivSolarInverter = null;
    target.ivInverterPower = null;
    target.tvInverterPower = null;
    target.tvInverterPowerValue = null;
    target.tvInverterPowerValueUnit = null;
    target.clInverterPower = null;
    target.ivInverterPowerGrid = null;
    target.ivPowerGrid = null;
    target.tvPowerGrid = null;
    target.tvPowerGridValue = null;
    target.tvPowerGridValueUnit = null;
    target.clPowerGrid = null;
    target.ivInverterLoad = null;
    target.ivLoadPower = null;
    target.tvLoadPower = null;
    target.tvLoadPowerValue = null;
    target.tvLoadPowerValueUnit = null;
    target.clLoadPower = null;
    target.ivDailyPowerGeneration = null;
    target.tvDailyPowerGeneration = null;
    target.tvDailyPowerGenerationValue = null;
    target.tvDailyPowerGenerationValueUnit = null;
    target.llDailyPowerGeneration = null;
    target.ivDailyYield = null;
    target.tvDailyYield = null;
    target.tvDailyYieldValue = null;
    target.tvDailyYieldValueUnit = null;
    target.clDailyGenerationIncome = null;
    target.tvTotalPurchasedElectricity = null;
    target.tvTotalPurchasedElectricityValue = null;
    target.tvTotalPurchasedElectricityValueUnit = null;
    target.tvTotalSellElectricity = null;
    target.tvTotalSellElectricityValue = null;
    target.tvTotalSellElectricityValueUnit = null;
    target.tvTotalPowerGenerationCapacity = null;
    target.tvTotalPowerGenerationCapacityValue = null;
    target.tvTotalPowerGenerationCapacityValueUnit = null;
    target.llTotalElectricity = null;
    // The New set is cleared in the same order as it was bound, matching the constructor line for
    // line.
    target.ivInverterLoadNew = null;
    target.ivLoadPowerNew = null;
    target.tvLoadPowerNew = null;
    target.tvLoadPowerValueNew = null;
    target.tvLoadPowerValueNewUnit = null;
    target.clLoadPowerNew = null;
    target.ivDailyPowerGenerationNew = null;
    target.tvDailyPowerGenerationNew = null;
    target.tvDailyPowerGenerationValueNew = null;
    target.tvDailyPowerGenerationValueNewUnit = null;
    target.ivDailyYieldNew = null;
    target.tvDailyYieldNew = null;
    target.tvDailyYieldValueNew = null;
    target.tvDailyYieldValueNewUnit = null;
    target.clDailyGenerationIncomeNew = null;
    target.tvTotalPowerGenerationCapacityNew = null;
    target.tvTotalPowerGenerationCapacityValueNew = null;
    target.tvTotalPowerGenerationCapacityValueNewUnit = null;
    // Last field reset; the binding object stays behind with a null target and can no longer be
    // used.
    target.clTotalPowerGenerationCapacityNew = null;
  }
}
