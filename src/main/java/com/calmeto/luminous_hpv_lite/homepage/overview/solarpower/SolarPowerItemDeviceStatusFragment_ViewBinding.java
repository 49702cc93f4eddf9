/*
 * Connects the fragment's five view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. Each lookup goes through findRequiredViewAsType, which fails at
 * once when a view is missing or has the wrong type, instead of leaving a null field. After unbind
 * the fragment holds no view references, and a second unbind throws.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.PieChart;

public class SolarPowerItemDeviceStatusFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; it is set to null on unbind, which marks the bindings as
   * cleared.
   */
  private SolarPowerItemDeviceStatusFragment target;

  public SolarPowerItemDeviceStatusFragment_ViewBinding(
      SolarPowerItemDeviceStatusFragment target, View source) {
    this.target = target;

    target.pcAlarmHandlingStatistics =
        Utils.findRequiredViewAsType(
            source, R.id.pc_alarm_handling_statistics, "field 'pcAlarmHandlingStatistics'", PieChart.class);
    target.rvAlarmHandlingStatistics =
        Utils.findRequiredViewAsType(
            source, R.id.rv_alarm_handling_statistics, "field 'rvAlarmHandlingStatistics'", RecyclerView.class);
    target.tvDeviceCount =
        Utils.findRequiredViewAsType(source, R.id.tv_device_count, "field 'tvDeviceCount'", TextView.class);
    target.llDevNoData =
        Utils.findRequiredViewAsType(source, R.id.ll_item_no_data, "field 'llDevNoData'", LinearLayout.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SolarPowerItemDeviceStatusFragment target = this.target;
    // Guards against unbinding twice. The target is cleared before the fields, so a repeated call
    // fails here rather than touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcAlarmHandlingStatistics = null;
    target.rvAlarmHandlingStatistics = null;
    target.tvDeviceCount = null;
    target.llDevNoData = null;
    target.llTotal = null;
  }
}
