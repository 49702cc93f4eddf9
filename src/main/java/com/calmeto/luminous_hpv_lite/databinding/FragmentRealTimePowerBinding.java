/*
 * Holds typed references to the real-time power layout: a line chart, a legend list, a no-data
 * panel and two text views under a ConstraintLayout root. inflate builds
 * R.layout.fragment_real_time_power and passes the root to bind. bind looks up the five children
 * in order and either returns a binding with every field set or throws naming the first id it
 * could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentRealTimePowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from findChildViewById's generic result. If the view with this id is not a LineChart,
   * the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LineChart lineChartDevicesDayAdd;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final RecyclerView rvParameterLegend;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; instances come only from bind once all five views are found.
   */
  private FragmentRealTimePowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChartDevicesDayAdd, @NonNull LinearLayout llDevNoData,
      @NonNull RecyclerView rvParameterLegend, @NonNull TextView tvNoData,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.lineChartDevicesDayAdd = lineChartDevicesDayAdd;
    this.llDevNoData = llDevNoData;
    this.rvParameterLegend = rvParameterLegend;
    this.tvNoData = tvNoData;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealTimePowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached, and the root's layout params are not built
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. Attaching is done just below when requested.
    View root = inflater.inflate(R.layout.fragment_real_time_power, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimePowerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id first, so a break out of this block carries the id of the absent
    // view to the code below.
    missingId: {
      id = R.id.line_chart_devices_day_add;
      LineChart lineChartDevicesDayAdd = ViewBindings.findChildViewById(rootView, id);
      if (lineChartDevicesDayAdd == null) {
        break missingId;
      }

      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

      id = R.id.rv_parameter_legend;
      RecyclerView rvParameterLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvParameterLegend == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. A root that is not a ConstraintLayout
      // fails at this cast.
      return new FragmentRealTimePowerBinding((ConstraintLayout) rootView, lineChartDevicesDayAdd,
          llDevNoData, rvParameterLegend, tvNoData, tvUnit);
    }
    // Resolves the recorded id to its resource name, such as package:id/tv_unit when the unit text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
