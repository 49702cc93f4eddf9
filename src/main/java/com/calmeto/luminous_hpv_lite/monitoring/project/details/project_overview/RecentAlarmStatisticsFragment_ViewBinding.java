/*
 * Finds the line chart and the no-data layout in a given root view and writes them into
 * RecentAlarmStatisticsFragment's fields. unbind nulls both fields and the stored target.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.LineChart;

public class RecentAlarmStatisticsFragment_ViewBinding implements Unbinder {
  private RecentAlarmStatisticsFragment target;

  public RecentAlarmStatisticsFragment_ViewBinding(RecentAlarmStatisticsFragment target,
      View source) {
    this.target = target;

    target.lcDevicesDayAdd = Utils.findRequiredViewAsType(source, R.id.line_chart_devices_day_add, "field 'lcDevicesDayAdd'", LineChart.class);
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecentAlarmStatisticsFragment target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lcDevicesDayAdd = null;
    target.llDevNoData = null;
  }
}
