/*
 * Binds the thirteen view fields of ElectricityUsageStatisticsActivity to views in its layout, and
 * unbind clears them again. The constructor finds each view by resource id under a root view and
 * assigns it straight to the activity's fields, so those fields cannot be private. unbind drops
 * the target and sets every field back to null. No click listeners are attached here.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElectricityUsageStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which is how a second unbind is detected.
   */
  private ElectricityUsageStatisticsActivity target;

  public ElectricityUsageStatisticsActivity_ViewBinding(
      ElectricityUsageStatisticsActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's content
    // hierarchy. Run this only after setContentView, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricityUsageStatisticsActivity_ViewBinding(
      ElectricityUsageStatisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing under
    // source or the view has another type. A layout change therefore fails at bind time instead of
    // as a later null pointer.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.childFrame = Utils.findRequiredViewAsType(source, R.id.child_frame, "field 'childFrame'", FrameLayout.class);
    target.tvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'tvElectricity'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvCurrentCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current_current, "field 'tvCurrentCurrent'", TextView.class);
    target.tvCurrentPowerConsumption = Utils.findRequiredViewAsType(source, R.id.tv_current_power_consumption, "field 'tvCurrentPowerConsumption'", TextView.class);
    target.tvCurrentVoltage = Utils.findRequiredViewAsType(source, R.id.tv_current_voltage, "field 'tvCurrentVoltage'", TextView.class);
    target.tvTotalPower = Utils.findRequiredViewAsType(source, R.id.tv_total_power, "field 'tvTotalPower'", TextView.class);
    target.tvTotalPowerUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_power_unit, "field 'tvTotalPowerUnit'", TextView.class);
    target.tvElectricityPower = Utils.findRequiredViewAsType(source, R.id.tv_electricity_power, "field 'tvElectricityPower'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricityUsageStatisticsActivity target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity holds no references to views that are being torn down.
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.tvTitleLeft = null;
    target.ivArrowsRight = null;
    target.childFrame = null;
    target.tvElectricity = null;
    target.srlRefresh = null;
    target.tvCurrentCurrent = null;
    target.tvCurrentPowerConsumption = null;
    target.tvCurrentVoltage = null;
    target.tvTotalPower = null;
    target.tvTotalPowerUnit = null;
    target.tvElectricityPower = null;
  }
}
