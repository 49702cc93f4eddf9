/*
 * Connects the views of the historical data fragment's layout to its fields by resource id, and
 * releases them again. The constructor runs every required lookup against the inflated root, so
 * the layout must contain each id with a view of the declared type. unbind then nulls the same
 * fields and detaches the fragment. Each instance can be unbound once.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoricalDataFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; it is set to null there so that a second unbind can
   * be detected.
   */
  private HistoricalDataFragment target;

  /**
   * Requires the fragment and the root view that holds every id below. A missing or mistyped view
   * throws here and leaves the fields assigned before it in place.
   */
  public HistoricalDataFragment_ViewBinding(HistoricalDataFragment target, View source) {
    this.target = target;

    // Two groups of container, icon and label, bound from the chart and list ids.
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.ivChartLogo = Utils.findRequiredViewAsType(source, R.id.iv_chart_logo, "field 'ivChartLogo'", ImageView.class);
    target.tvChartText = Utils.findRequiredViewAsType(source, R.id.tv_chart_text, "field 'tvChartText'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.ivListLogo = Utils.findRequiredViewAsType(source, R.id.iv_list_logo, "field 'ivListLogo'", ImageView.class);
    target.tvListText = Utils.findRequiredViewAsType(source, R.id.tv_list_text, "field 'tvListText'", TextView.class);
    // Field names do not always repeat the id: llAllDataBar takes ll_all_date_bar, mRecyclerView
    // takes recyclerView, and deviceLiner takes device_liner.
    target.llAllDataBar = Utils.findRequiredViewAsType(source, R.id.ll_all_date_bar, "field 'llAllDataBar'", LinearLayout.class);
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    // Chart section container, followed by the parameter-select label and its arrow icon.
    target.llChartAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_chart_all_layout, "field 'llChartAllLayout'", LinearLayout.class);
    target.tvParamSelect = Utils.findRequiredViewAsType(source, R.id.tv_param_select, "field 'tvParamSelect'", TextView.class);
    target.ivParamSelectRightArrows = Utils.findRequiredViewAsType(source, R.id.iv_param_select_right_arrows, "field 'ivParamSelectRightArrows'", ImageView.class);
    // List section: a SmartRefreshLayout and two RecyclerViews, bound from the
    // timestampRecyclerView and recyclerView ids.
    target.llListAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_list_all_layout, "field 'llListAllLayout'", LinearLayout.class);
    target.timestampRefreshLayout = Utils.findRequiredViewAsType(source, R.id.timestampRefreshLayout, "field 'timestampRefreshLayout'", SmartRefreshLayout.class);
    target.timestampRecyclerView = Utils.findRequiredViewAsType(source, R.id.timestampRecyclerView, "field 'timestampRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Constraint layouts for the line chart and the two no-data states, then the legend list, the
    // LineChart itself and the left and right axis unit labels.
    target.clLineChart = Utils.findRequiredViewAsType(source, R.id.cl_line_chart, "field 'clLineChart'", ConstraintLayout.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.clNoDataChartLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_chart_layout, "field 'clNoDataChartLayout'", ConstraintLayout.class);
    target.rvParameterLegend = Utils.findRequiredViewAsType(source, R.id.rv_parameter_legend, "field 'rvParameterLegend'", RecyclerView.class);
    target.lcHistoricalData = Utils.findRequiredViewAsType(source, R.id.lc_historical_data, "field 'lcHistoricalData'", LineChart.class);
    target.tvLeftAxisUnit = Utils.findRequiredViewAsType(source, R.id.tv_left_axis_unit, "field 'tvLeftAxisUnit'", TextView.class);
    target.tvRightAxisUnit = Utils.findRequiredViewAsType(source, R.id.tv_right_axis_unit, "field 'tvRightAxisUnit'", TextView.class);
    target.ivRefreshData = Utils.findRequiredViewAsType(source, R.id.iv_refresh_data, "field 'ivRefreshData'", ImageView.class);
    target.clHistoricalData = Utils.findRequiredViewAsType(source, R.id.cl_historical_data, "field 'clHistoricalData'", ConstraintLayout.class);
    target.deviceLiner = Utils.findRequiredViewAsType(source, R.id.device_liner, "field 'deviceLiner'", LinearLayout.class);
    target.llListLayout = Utils.findRequiredViewAsType(source, R.id.ll_list_layout, "field 'llListLayout'", LinearLayout.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'tvTimestamp'", TextView.class);
  }

  /**
   * Nulls every field bound in the constructor, so the fragment no longer holds references to the
   * old view tree.
   */
  @Override
  public void unbind() {
    HistoricalDataFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChart = null;
    target.ivChartLogo = null;
    target.tvChartText = null;
    target.llList = null;
    target.ivListLogo = null;
    target.tvListText = null;
    target.llAllDataBar = null;
    target.ivArrowsLeft = null;
    target.tvTime = null;
    target.ivArrowsRight = null;
    target.llChartAllLayout = null;
    target.tvParamSelect = null;
    target.ivParamSelectRightArrows = null;
    target.llListAllLayout = null;
    target.timestampRefreshLayout = null;
    target.timestampRecyclerView = null;
    target.mRecyclerView = null;
    target.clLineChart = null;
    target.clNoDataLayout = null;
    target.clNoDataChartLayout = null;
    target.rvParameterLegend = null;
    target.lcHistoricalData = null;
    target.tvLeftAxisUnit = null;
    target.tvRightAxisUnit = null;
    target.ivRefreshData = null;
    target.clHistoricalData = null;
    target.deviceLiner = null;
    target.llListLayout = null;
    target.tvTimestamp = null;
  }
}
