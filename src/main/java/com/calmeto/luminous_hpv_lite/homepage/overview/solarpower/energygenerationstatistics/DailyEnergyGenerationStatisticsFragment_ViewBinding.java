/*
 * Connects the fragment's three view fields to views from its layout by id and clears them again
 * on unbind. The constructor looks up each required view and casts it to the field's type. unbind
 * nulls the fields and can run only once.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.energygenerationstatistics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the fragment from construction until unbind, so the fields can be cleared later.
 */
public class DailyEnergyGenerationStatisticsFragment_ViewBinding implements Unbinder {
  private DailyEnergyGenerationStatisticsFragment target;

  @UiThread
  public DailyEnergyGenerationStatisticsFragment_ViewBinding(
      DailyEnergyGenerationStatisticsFragment target, View source) {
    // The target is kept so unbind can reach the same fragment later.
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails right away with the
    // named field in the message.
    target.lcDevicesDayAdd =
        Utils.findRequiredViewAsType(source, R.id.line_chart_devices_day_add, "field 'lcDevicesDayAdd'", LineChart.class);
    target.llDevNoData =
        Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
    target.rvParameterLegend =
        Utils.findRequiredViewAsType(source, R.id.rv_parameter_legend, "field 'rvParameterLegend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyEnergyGenerationStatisticsFragment target = this.target;
    // A second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree.
    target.lcDevicesDayAdd = null;
    target.llDevNoData = null;
    target.rvParameterLegend = null;
  }
}
