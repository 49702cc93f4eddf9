/*
 * Looks up the fragment's chart, no-data layout and legend list by id and stores them in its
 * fields, then clears those fields again on unbind.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.energygenerationstatistics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.BarChart;

public class MonthYearTotalEnergyGenerationStatisticsFragment_ViewBinding implements Unbinder {
  private MonthYearTotalEnergyGenerationStatisticsFragment target;

  public MonthYearTotalEnergyGenerationStatisticsFragment_ViewBinding(
      MonthYearTotalEnergyGenerationStatisticsFragment target, View source) {
    this.target = target;

    // A missing view or one of another type fails here, with the field name in the message.
    target.barChartDevicesAdd = Utils.findRequiredViewAsType(source, R.id.bar_chart_devices_add, "field 'barChartDevicesAdd'", BarChart.class);
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
    target.rvParameterLegend = Utils.findRequiredViewAsType(source, R.id.rv_parameter_legend, "field 'rvParameterLegend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthYearTotalEnergyGenerationStatisticsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChartDevicesAdd = null;
    target.llDevNoData = null;
    target.rvParameterLegend = null;
  }
}
