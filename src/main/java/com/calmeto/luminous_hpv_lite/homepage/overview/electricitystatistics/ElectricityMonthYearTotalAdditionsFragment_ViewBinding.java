/*
 * Binds six views of an inflated layout (a bar chart, a no-data panel, a legend list, a unit
 * label, a unit radio group and its container) into a statistics fragment's fields, and clears
 * them again on unbind. The constructor looks up each view by resource id and checked class.
 * unbind nulls the same six fields and the stored target, so it can run only once per binding.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.electricitystatistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.BarChart;

public class ElectricityMonthYearTotalAdditionsFragment_ViewBinding implements Unbinder {
  private ElectricityMonthYearTotalAdditionsFragment target;

  public ElectricityMonthYearTotalAdditionsFragment_ViewBinding(ElectricityMonthYearTotalAdditionsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent from the source
    // view or the view found is not of the requested class.
    target.barChartDevicesAdd = Utils.findRequiredViewAsType(source, R.id.bar_chart_devices_add, "field 'barChartDevicesAdd'", BarChart.class);
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
    target.rvParameterLegend = Utils.findRequiredViewAsType(source, R.id.rv_parameter_legend, "field 'rvParameterLegend'", RecyclerView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'unitText'", TextView.class);
    target.unitRadio = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'unitRadio'", RadioGroup.class);
    target.unitLayout = Utils.findRequiredViewAsType(source, R.id.cl_unit, "field 'unitLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ElectricityMonthYearTotalAdditionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes any later unbind call fail at the check
    // above instead of running twice.
    this.target = null;

    target.barChartDevicesAdd = null;
    target.llDevNoData = null;
    target.rvParameterLegend = null;
    target.unitText = null;
    target.unitRadio = null;
    target.unitLayout = null;
  }
}
