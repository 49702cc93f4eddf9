/*
 * Binds the views of MicroInverterActivity's inflated layout to the activity's fields, and later
 * clears them. A constructor walks a source view tree. For each field it looks up one layout id
 * with ButterKnife's Utils, checks the found view's class and assigns the view to the matching
 * field on the target. unbind then drops the stored target and nulls every field it set, in the
 * same order. The constructors must run only after the layout exists, because every lookup is
 * required and a missing id or a wrong view class throws at once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Implements Unbinder so the caller can release the view references later through unbind; until
 * then this object holds a strong reference to the activity through target.
 */
public class MicroInverterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is how unbind detects that it
   * has already run.
   */
  private MicroInverterActivity target;

  /**
   * Convenience form that searches the activity's whole window instead of a given view.
   */
  public MicroInverterActivity_ViewBinding(MicroInverterActivity target) {
    // getDecorView is the root of the window, so this works only after the activity's content view
    // has been set; before that, the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each field from the given source tree in order; the first failed lookup throws, leaving
   * the earlier fields assigned and the later ones untouched.
   */
  public MicroInverterActivity_ViewBinding(MicroInverterActivity target, View source) {
    // Stored before any lookup so that unbind can reach the activity even after a partial bind.
    this.target = target;

    // findRequiredViewAsType looks the id up under source and throws IllegalStateException naming
    // the quoted field when no view has that id; it then casts to the given class and also fails
    // if the found view is of another type. The quoted text is used only in those error messages.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_online_state, "field 'tvOnlineState'", TextView.class);
    // The header icons are bound like every other field; no click listeners are attached here,
    // because this class only assigns fields.
    target.ivAlarm = Utils.findRequiredViewAsType(source, R.id.iv_alarm, "field 'ivAlarm'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoreData = Utils.findRequiredViewAsType(source, R.id.tv_more_data, "field 'tvMoreData'", TextView.class);
    target.ivMoreData = Utils.findRequiredViewAsType(source, R.id.iv_more_data, "field 'ivMoreData'", ImageView.class);
    // Solar block: a text, a power text, a LinearLayout, a panel image and an enclosing
    // ConstraintLayout, each tied to its own id; the class in the last argument must match the
    // widget type the layout uses for that id.
    target.tvSolarEnergy = Utils.findRequiredViewAsType(source, R.id.tv_solar_energy, "field 'tvSolarEnergy'", TextView.class);
    target.tvSolarEnergyPower = Utils.findRequiredViewAsType(source, R.id.tv_solar_energy_power, "field 'tvSolarEnergyPower'", TextView.class);
    target.llSolarEnergy = Utils.findRequiredViewAsType(source, R.id.ll_solar_energy, "field 'llSolarEnergy'", LinearLayout.class);
    target.ivSolarPanel = Utils.findRequiredViewAsType(source, R.id.iv_solar_panel, "field 'ivSolarPanel'", ImageView.class);
    target.clSolarEnergy = Utils.findRequiredViewAsType(source, R.id.cl_solar_energy, "field 'clSolarEnergy'", ConstraintLayout.class);
    // Battery block, same pattern; its percentage has both the tvBatteryPercent text here and the
    // pbBatteryPercent ProgressBar bound further down, so both ids have to exist in the layout.
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    target.tvBatteryPower = Utils.findRequiredViewAsType(source, R.id.tv_battery_power, "field 'tvBatteryPower'", TextView.class);
    target.tvBatteryPercent = Utils.findRequiredViewAsType(source, R.id.tv_battery_percent, "field 'tvBatteryPercent'", TextView.class);
    target.llBattery = Utils.findRequiredViewAsType(source, R.id.ll_battery, "field 'llBattery'", LinearLayout.class);
    target.ivBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'ivBattery'", ImageView.class);
    target.clBattery = Utils.findRequiredViewAsType(source, R.id.cl_battery, "field 'clBattery'", ConstraintLayout.class);
    // Inverter-side images and texts; every id here is required, so a layout that leaves out any
    // one of these views cannot be bound by this class.
    target.ivSolarInverter = Utils.findRequiredViewAsType(source, R.id.iv_solar_inverter, "field 'ivSolarInverter'", ImageView.class);
    target.ivBatteryInverter = Utils.findRequiredViewAsType(source, R.id.iv_battery_inverter, "field 'ivBatteryInverter'", ImageView.class);
    target.ivInverter = Utils.findRequiredViewAsType(source, R.id.iv_inverter, "field 'ivInverter'", ImageView.class);
    target.tvInverter = Utils.findRequiredViewAsType(source, R.id.tv_inverter, "field 'tvInverter'", TextView.class);
    target.tvInverterPower = Utils.findRequiredViewAsType(source, R.id.tv_inverter_power, "field 'tvInverterPower'", TextView.class);
    target.clInverter = Utils.findRequiredViewAsType(source, R.id.cl_inverter, "field 'clInverter'", ConstraintLayout.class);
    target.ivInverterPowerGrid = Utils.findRequiredViewAsType(source, R.id.iv_inverter_power_grid, "field 'ivInverterPowerGrid'", ImageView.class);
    target.ivInverterLoad = Utils.findRequiredViewAsType(source, R.id.iv_inverter_load, "field 'ivInverterLoad'", ImageView.class);
    target.ivInverterSocket = Utils.findRequiredViewAsType(source, R.id.iv_inverter_socket, "field 'ivInverterSocket'", ImageView.class);
    // Ids with a _new suffix are bound alongside their plain counterparts, not instead of them.
    // The layout must therefore contain both versions at once of each grid, load, power-saving,
    // money-saved, cumulative-generation and electricity-model view.
    target.ivPowerGrid = Utils.findRequiredViewAsType(source, R.id.iv_power_grid, "field 'ivPowerGrid'", ImageView.class);
    target.ivPowerGridNew = Utils.findRequiredViewAsType(source, R.id.iv_power_grid_new, "field 'ivPowerGridNew'", ImageView.class);
    target.ivSmartSocket = Utils.findRequiredViewAsType(source, R.id.iv_smart_socket, "field 'ivSmartSocket'", ImageView.class);
    target.tvPowerGridPower = Utils.findRequiredViewAsType(source, R.id.tv_power_grid_power, "field 'tvPowerGridPower'", TextView.class);
    target.tvPowerGridPowerNew = Utils.findRequiredViewAsType(source, R.id.tv_power_grid_power_new, "field 'tvPowerGridPowerNew'", TextView.class);
    target.tvPowerGrid = Utils.findRequiredViewAsType(source, R.id.tv_power_grid, "field 'tvPowerGrid'", TextView.class);
    target.tvPowerGridNew = Utils.findRequiredViewAsType(source, R.id.tv_power_grid_new, "field 'tvPowerGridNew'", TextView.class);
    target.clPowerGrid = Utils.findRequiredViewAsType(source, R.id.cl_power_grid, "field 'clPowerGrid'", ConstraintLayout.class);
    target.clPowerGridNew = Utils.findRequiredViewAsType(source, R.id.cl_power_grid_new, "field 'clPowerGridNew'", ConstraintLayout.class);
    target.clLoadNew = Utils.findRequiredViewAsType(source, R.id.cl_load_new, "field 'clLoadNew'", ConstraintLayout.class);
    target.clPowerSavingNew = Utils.findRequiredViewAsType(source, R.id.cl_power_saving_new, "field 'clPowerSavingNew'", ConstraintLayout.class);
    target.clPowerSaving = Utils.findRequiredViewAsType(source, R.id.cl_power_saving, "field 'clPowerSaving'", ConstraintLayout.class);
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    target.ivLoadNew = Utils.findRequiredViewAsType(source, R.id.iv_load_new, "field 'ivLoadNew'", ImageView.class);
    target.tvLoadPower = Utils.findRequiredViewAsType(source, R.id.tv_load_power, "field 'tvLoadPower'", TextView.class);
    target.tvLoadPowerNew = Utils.findRequiredViewAsType(source, R.id.tv_load_power_new, "field 'tvLoadPowerNew'", TextView.class);
    target.tvFamily = Utils.findRequiredViewAsType(source, R.id.tv_family, "field 'tvFamily'", TextView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    target.tvLoadNew = Utils.findRequiredViewAsType(source, R.id.tv_load_new, "field 'tvLoadNew'", TextView.class);
    target.tvSmartSocketName = Utils.findRequiredViewAsType(source, R.id.tv_smart_socket_name, "field 'tvSmartSocketName'", TextView.class);
    target.tvSmartSocket = Utils.findRequiredViewAsType(source, R.id.tv_smart_socket, "field 'tvSmartSocket'", TextView.class);
    target.clLoad = Utils.findRequiredViewAsType(source, R.id.cl_load, "field 'clLoad'", ConstraintLayout.class);
    target.llLoad = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'llLoad'", LinearLayout.class);
    // The only lookup without a type check: findRequiredView returns a plain View for R.id.view,
    // so any widget class is accepted there, but the id must still exist.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvMoneySavedValue = Utils.findRequiredViewAsType(source, R.id.tv_money_saved_value, "field 'tvMoneySavedValue'", TextView.class);
    target.tvMoneySavedValueNew = Utils.findRequiredViewAsType(source, R.id.tv_money_saved_value_new, "field 'tvMoneySavedValueNew'", TextView.class);
    target.tvMoneySaved = Utils.findRequiredViewAsType(source, R.id.tv_money_saved, "field 'tvMoneySaved'", TextView.class);
    target.tvMoneySavedNew = Utils.findRequiredViewAsType(source, R.id.tv_money_saved_new, "field 'tvMoneySavedNew'", TextView.class);
    // The cumulative generation value, label and icon are each bound twice, once per plain id and
    // once per _new id, giving six separate fields.
    target.tvCumulativeGenerationQuantityValue = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_generation_quantity_value, "field 'tvCumulativeGenerationQuantityValue'", TextView.class);
    target.tvCumulativeGenerationQuantity = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_generation_quantity, "field 'tvCumulativeGenerationQuantity'", TextView.class);
    target.ivCumulativeGenerationQuantity = Utils.findRequiredViewAsType(source, R.id.iv_cumulative_generation_quantity, "field 'ivCumulativeGenerationQuantity'", ImageView.class);
    target.tvCumulativeGenerationQuantityValueNew = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_generation_quantity_value_new, "field 'tvCumulativeGenerationQuantityValueNew'", TextView.class);
    target.tvCumulativeGenerationQuantityNew = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_generation_quantity_new, "field 'tvCumulativeGenerationQuantityNew'", TextView.class);
    target.ivCumulativeGenerationQuantityNew = Utils.findRequiredViewAsType(source, R.id.iv_cumulative_generation_quantity_new, "field 'ivCumulativeGenerationQuantityNew'", ImageView.class);
    // The view at pb_battery_percent must be a ProgressBar; if the layout uses any other widget
    // class there, binding fails at this line.
    target.pbBatteryPercent = Utils.findRequiredViewAsType(source, R.id.pb_battery_percent, "field 'pbBatteryPercent'", ProgressBar.class);
    // Smart socket container and count text; ivSmartSocket, tvSmartSocketName and tvSmartSocket
    // are bound earlier, so the socket views span several separate lookups.
    target.llSmartSocket = Utils.findRequiredViewAsType(source, R.id.ll_smart_socket, "field 'llSmartSocket'", LinearLayout.class);
    target.tvSmartSocketNum = Utils.findRequiredViewAsType(source, R.id.tv_smart_socket_num, "field 'tvSmartSocketNum'", TextView.class);
    // Electricity model views come as two parallel sets of four (container, icon, text and
    // right-hand icon), one set for the plain ids and one for the _new ids.
    target.clElectricityModel = Utils.findRequiredViewAsType(source, R.id.cl_electricity_model, "field 'clElectricityModel'", ConstraintLayout.class);
    target.ivElectricityModel = Utils.findRequiredViewAsType(source, R.id.iv_electricity_model, "field 'ivElectricityModel'", ImageView.class);
    target.tvElectricityModel = Utils.findRequiredViewAsType(source, R.id.tv_electricity_model, "field 'tvElectricityModel'", TextView.class);
    target.ivElectricityModelRight = Utils.findRequiredViewAsType(source, R.id.iv_electricity_model_right, "field 'ivElectricityModelRight'", ImageView.class);
    target.clElectricityModelNew = Utils.findRequiredViewAsType(source, R.id.cl_electricity_model_new, "field 'clElectricityModelNew'", ConstraintLayout.class);
    target.ivElectricityModelNew = Utils.findRequiredViewAsType(source, R.id.iv_electricity_model_new, "field 'ivElectricityModelNew'", ImageView.class);
    target.tvElectricityModelNew = Utils.findRequiredViewAsType(source, R.id.tv_electricity_model_new, "field 'tvElectricityModelNew'", TextView.class);
    // Last lookup; once it returns, all 74 fields on target hold views found under source.
    target.ivElectricityModelRightNew = Utils.findRequiredViewAsType(source, R.id.iv_electricity_model_right_new, "field 'ivElectricityModelRightNew'", ImageView.class);
  }

  /**
   * Clears the references so the activity no longer points at views of a discarded hierarchy; it
   * may be called only once per binding.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the per-view nulling below.
    MicroInverterActivity target = this.target;
    // A second call finds target already null and throws with this message instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above, and so this binding no
    // longer holds the activity.
    this.target = null;

    // The nulling mirrors the binding order field for field; a field added to the constructor
    // needs a matching line here, or it keeps its view after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvOnlineState = null;
    target.ivAlarm = null;
    target.ivMore = null;
    target.ivRefresh = null;
    target.tvTime = null;
    target.tvMoreData = null;
    target.ivMoreData = null;
    target.tvSolarEnergy = null;
    target.tvSolarEnergyPower = null;
    target.llSolarEnergy = null;
    target.ivSolarPanel = null;
    target.clSolarEnergy = null;
    target.tvBattery = null;
    target.tvBatteryPower = null;
    target.tvBatteryPercent = null;
    target.llBattery = null;
    target.ivBattery = null;
    target.clBattery = null;
    target.ivSolarInverter = null;
    target.ivBatteryInverter = null;
    target.ivInverter = null;
    target.tvInverter = null;
    target.tvInverterPower = null;
    target.clInverter = null;
    target.ivInverterPowerGrid = null;
    target.ivInverterLoad = null;
    target.ivInverterSocket = null;
    target.ivPowerGrid = null;
    target.ivPowerGridNew = null;
    target.ivSmartSocket = null;
    target.tvPowerGridPower = null;
    target.tvPowerGridPowerNew = null;
    target.tvPowerGrid = null;
    target.tvPowerGridNew = null;
    target.clPowerGrid = null;
    target.clPowerGridNew = null;
    target.clLoadNew = null;
    target.clPowerSavingNew = null;
    target.clPowerSaving = null;
    target.ivLoad = null;
    target.ivLoadNew = null;
    target.tvLoadPower = null;
    target.tvLoadPowerNew = null;
    target.tvFamily = null;
    target.tvLoad = null;
    target.tvLoadNew = null;
    target.tvSmartSocketName = null;
    target.tvSmartSocket = null;
    target.clLoad = null;
    target.llLoad = null;
    // view is nulled like the typed fields even though it was bound without a type check.
    target.view = null;
    target.tvMoneySavedValue = null;
    target.tvMoneySavedValueNew = null;
    target.tvMoneySaved = null;
    target.tvMoneySavedNew = null;
    target.tvCumulativeGenerationQuantityValue = null;
    target.tvCumulativeGenerationQuantity = null;
    target.ivCumulativeGenerationQuantity = null;
    target.tvCumulativeGenerationQuantityValueNew = null;
    target.tvCumulativeGenerationQuantityNew = null;
    target.ivCumulativeGenerationQuantityNew = null;
    target.pbBatteryPercent = null;
    target.llSmartSocket = null;
    target.tvSmartSocketNum = null;
    target.clElectricityModel = null;
    target.ivElectricityModel = null;
    target.tvElectricityModel = null;
    target.ivElectricityModelRight = null;
    target.clElectricityModelNew = null;
    target.ivElectricityModelNew = null;
    target.tvElectricityModelNew = null;
    // After this line all bound fields of the activity are null, so activity code that reads them
    // after unbind gets a NullPointerException.
    target.ivElectricityModelRightNew = null;
  }
}
