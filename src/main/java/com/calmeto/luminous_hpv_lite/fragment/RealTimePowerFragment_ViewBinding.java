/*
 * Binds three views from the real-time power fragment's layout into that fragment's fields, and
 * clears them again on unbind. The constructor looks up each view by id in the given root and
 * casts it, and fails if a view is missing or has another type. Call unbind at most once, because
 * a second call throws.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.LineChart;

public class RealTimePowerFragment_ViewBinding implements Unbinder {
  private RealTimePowerFragment target;

  public RealTimePowerFragment_ViewBinding(RealTimePowerFragment target, View source) {
    this.target = target;

    target.lcDevicesDayAdd = Utils.findRequiredViewAsType(source, R.id.line_chart_devices_day_add, "field 'lcDevicesDayAdd'", LineChart.class);
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
    target.rvParameterLegend = Utils.findRequiredViewAsType(source, R.id.rv_parameter_legend, "field 'rvParameterLegend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RealTimePowerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later unbind call fails the check above.
    this.target = null;

    target.lcDevicesDayAdd = null;
    target.llDevNoData = null;
    target.rvParameterLegend = null;
  }
}
