/*
 * Binds the power distribution fragment's chart field to the view with id chart_power and sets it
 * back to null on unbind.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.widget.DevicePowerDistributionChart;

public class DevicePowerDistributionFragment_ViewBinding implements Unbinder {
  private DevicePowerDistributionFragment target;

  public DevicePowerDistributionFragment_ViewBinding(DevicePowerDistributionFragment target,
      View source) {
    this.target = target;

    target.distributionChart = Utils.findRequiredViewAsType(source, R.id.chart_power, "field 'distributionChart'", DevicePowerDistributionChart.class);
  }

  @Override
  public void unbind() {
    DevicePowerDistributionFragment target = this.target;
    // The first unbind nulls the stored target, so a second call throws here instead of clearing
    // the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distributionChart = null;
  }
}
