/*
 * Binds the fragment_tdp_electricity_every_day_additions layout: a ConstraintLayout root holding
 * an MPAndroidChart LineChart, a RadioGroup, two RadioButtons, a legend RecyclerView, two unit
 * text views and a no-data LinearLayout. Inflation always goes through bind. bind finds the nine
 * children in a fixed order and either builds the binding with all of them or throws, naming the
 * first missing id. Fields are final and read directly by callers.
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
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentTdpElectricityEveryDayAdditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final LineChart lineChartDevicesDayAdd;

  @NonNull
  public final LinearLayout llDevNoData;

  /**
   * The two radio buttons are bound as separate fields, each found by its own id anywhere under
   * the root, not through this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioKw;

  @NonNull
  public final RadioButton radioW;

  @NonNull
  public final RecyclerView rvParameterLegend;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView txtUnitView;

  /**
   * Receives only views that bind has already checked for null, and stores them unchanged.
   */
  private FragmentTdpElectricityEveryDayAdditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUnit, @NonNull LineChart lineChartDevicesDayAdd,
      @NonNull LinearLayout llDevNoData, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioKw, @NonNull RadioButton radioW,
      @NonNull RecyclerView rvParameterLegend, @NonNull TextView tvUnit,
      @NonNull TextView txtUnitView) {
    this.rootView = rootView;
    this.clUnit = clUnit;
    this.lineChartDevicesDayAdd = lineChartDevicesDayAdd;
    this.llDevNoData = llDevNoData;
    this.radioGroup = radioGroup;
    this.radioKw = radioKw;
    this.radioW = radioW;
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
  public static FragmentTdpElectricityEveryDayAdditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTdpElectricityEveryDayAdditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params; the view is attached only by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tdp_electricity_every_day_additions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTdpElectricityEveryDayAdditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup writes id first, so a break reports that exact view. For example, if radio_kw
    // and tv_unit are both absent, the error names radio_kw, which is checked earlier.
    missingId: {
      id = R.id.cl_unit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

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

      // The id is radioGroup as written, unlike the snake_case ids around it; the layout must use
      // this exact name for the lookup to succeed.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_kw;
      RadioButton radioKw = ViewBindings.findChildViewById(rootView, id);
      if (radioKw == null) {
        break missingId;
      }

      id = R.id.radio_w;
      RadioButton radioW = ViewBindings.findChildViewById(rootView, id);
      if (radioW == null) {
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

      // The root is cast to ConstraintLayout last, so a wrong root type shows up only after all
      // nine children have been found.
      return new FragmentTdpElectricityEveryDayAdditionsBinding((ConstraintLayout) rootView, clUnit,
          lineChartDevicesDayAdd, llDevNoData, radioGroup, radioKw, radioW, rvParameterLegend,
          tvUnit, txtUnitView);
    }
    // Builds the error message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
