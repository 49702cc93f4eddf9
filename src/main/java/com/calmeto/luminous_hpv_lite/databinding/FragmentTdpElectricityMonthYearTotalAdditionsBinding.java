/*
 * Binds the views of the month/year total-additions layout to typed final fields, so callers avoid
 * repeated view lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up each required child by ID and fails on the first one that is absent. The
 * constructor is private, so bind is the only way an instance is built, and getRoot returns the
 * ConstraintLayout at the top of the layout.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentTdpElectricityMonthYearTotalAdditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChartDevicesAdd;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final RadioButton radioGWh;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioKWh;

  @NonNull
  public final RecyclerView rvParameterLegend;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView txtUnitView;

  private FragmentTdpElectricityMonthYearTotalAdditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChartDevicesAdd, @NonNull ConstraintLayout clUnit,
      @NonNull LinearLayout llDevNoData, @NonNull RadioButton radioGWh,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioKWh,
      @NonNull RecyclerView rvParameterLegend, @NonNull TextView tvUnit,
      @NonNull TextView txtUnitView) {
    this.rootView = rootView;
    this.barChartDevicesAdd = barChartDevicesAdd;
    this.clUnit = clUnit;
    this.llDevNoData = llDevNoData;
    this.radioGWh = radioGWh;
    this.radioGroup = radioGroup;
    this.radioKWh = radioKWh;
    this.rvParameterLegend = rvParameterLegend;
    this.tvUnit = tvUnit;
    this.txtUnitView = txtUnitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTdpElectricityMonthYearTotalAdditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTdpElectricityMonthYearTotalAdditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is
    // what bind needs; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tdp_electricity_month_year_total_additions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTdpElectricityMonthYearTotalAdditionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break, id holds the ID of the
    // first missing view. Lookups run in the order shown, and only that first absence is reported.
    missingId: {
      id = R.id.bar_chart_devices_add;
      BarChart barChartDevicesAdd = ViewBindings.findChildViewById(rootView, id);
      if (barChartDevicesAdd == null) {
        break missingId;
      }

      id = R.id.cl_unit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

      id = R.id.radio_GWh;
      RadioButton radioGWh = ViewBindings.findChildViewById(rootView, id);
      if (radioGWh == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_kWh;
      RadioButton radioKWh = ViewBindings.findChildViewById(rootView, id);
      if (radioKWh == null) {
        break missingId;
      }

      id = R.id.rv_parameter_legend;
      RecyclerView rvParameterLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvParameterLegend == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.txt_unit_view;
      TextView txtUnitView = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; if it is not, a
      // ClassCastException is thrown here.
      return new FragmentTdpElectricityMonthYearTotalAdditionsBinding((ConstraintLayout) rootView,
          barChartDevicesAdd, clUnit, llDevNoData, radioGWh, radioGroup, radioKWh,
          rvParameterLegend, tvUnit, txtUnitView);
    }
    // Turns the numeric ID left by the break into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
