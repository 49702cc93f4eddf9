/*
 * Connects the fragment's six view fields to views found by id in the given root view, and clears
 * them again on unbind. The constructor looks up each id with findRequiredViewAsType, which fails
 * when a view is missing or has the wrong type, so the layout must contain all six ids. unbind
 * sets every field and the stored target to null, so the fields are usable only between
 * construction and unbind.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.deviceadd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.BarChart;

public class DeviceMonthYearTotalAdditionsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards.
   */
  private DeviceMonthYearTotalAdditionsFragment target;

  public DeviceMonthYearTotalAdditionsFragment_ViewBinding(
      DeviceMonthYearTotalAdditionsFragment target, View source) {
    this.target = target;

    target.barChartDevicesAdd =
        Utils.findRequiredViewAsType(source, R.id.bar_chart_devices_add, "field 'barChartDevicesAdd'", BarChart.class);
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
    target.llDeviceAdd = Utils.findRequiredViewAsType(source, R.id.ll_devices_add, "field 'llDeviceAdd'", LinearLayout.class);
    target.tvDeviceAddCount = Utils.findRequiredViewAsType(source, R.id.tv_device_add_count, "field 'tvDeviceAddCount'", TextView.class);
    target.tvDeviceAddName = Utils.findRequiredViewAsType(source, R.id.tv_device_add_name, "field 'tvDeviceAddName'", TextView.class);
    target.rvParameterLegend = Utils.findRequiredViewAsType(source, R.id.rv_parameter_legend, "field 'rvParameterLegend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceMonthYearTotalAdditionsFragment target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChartDevicesAdd = null;
    target.llDevNoData = null;
    target.llDeviceAdd = null;
    target.tvDeviceAddCount = null;
    target.tvDeviceAddName = null;
    target.rvParameterLegend = null;
  }
}
