/*
 * Binds the survey fragment's two pie charts and five count labels by id from the inflated layout.
 * On unbind it sets all of them back to null, along with its own target reference.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.PieChart;

public class ChildProjectSurveyFragment_ViewBinding implements Unbinder {
  private ChildProjectSurveyFragment target;

  public ChildProjectSurveyFragment_ViewBinding(ChildProjectSurveyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the named
    // type, so the layout must keep all seven ids.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.solidPieChart = Utils.findRequiredViewAsType(source, R.id.solid_pieChart, "field 'solidPieChart'", PieChart.class);
    target.deviceNum = Utils.findRequiredViewAsType(source, R.id.device_num, "field 'deviceNum'", TextView.class);
    target.onLinNum = Utils.findRequiredViewAsType(source, R.id.on_lin_num, "field 'onLinNum'", TextView.class);
    target.offStatusNum = Utils.findRequiredViewAsType(source, R.id.off_status_num, "field 'offStatusNum'", TextView.class);
    target.normalNum = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normalNum'", TextView.class);
    target.warningNum = Utils.findRequiredViewAsType(source, R.id.warning_num, "field 'warningNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildProjectSurveyFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
    target.solidPieChart = null;
    target.deviceNum = null;
    target.onLinNum = null;
    target.offStatusNum = null;
    target.normalNum = null;
    target.warningNum = null;
  }
}
