/*
 * Connects DeviceAlarmProcessingStatisticsFragment's five view fields to views in an inflated
 * layout and clears them again. The constructor does every lookup at once, and after unbind the
 * fragment holds no view references.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.PieChart;

public class DeviceAlarmProcessingStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private DeviceAlarmProcessingStatisticsFragment target;

  public DeviceAlarmProcessingStatisticsFragment_ViewBinding(
      DeviceAlarmProcessingStatisticsFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; Butter Knife's
    // findRequiredViewAsType throws if the view is missing or of another type, naming the field
    // with the quoted text.
    target.pcAlarmHandlingStatistics = Utils.findRequiredViewAsType(source, R.id.pc_alarm_handling_statistics, "field 'pcAlarmHandlingStatistics'", PieChart.class);
    target.rvAlarmHandlingStatistics = Utils.findRequiredViewAsType(source, R.id.rv_alarm_handling_statistics, "field 'rvAlarmHandlingStatistics'", RecyclerView.class);
    target.tvDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_device_count, "field 'tvDeviceCount'", TextView.class);
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_item_no_data, "field 'llDevNoData'", LinearLayout.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceAlarmProcessingStatisticsFragment target = this.target;
    // A second call throws because the first one nulled target. Nulling the fields lets the views
    // be released while the fragment object lives on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcAlarmHandlingStatistics = null;
    target.rvAlarmHandlingStatistics = null;
    target.tvDeviceCount = null;
    target.llDevNoData = null;
    target.llTotal = null;
  }
}
