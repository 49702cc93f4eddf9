/*
 * Gives typed access to the nine ID-bearing child views of a month and year electricity layout
 * under a ConstraintLayout root, with a BarChart as its chart view, a RadioGroup, two RadioButtons
 * and a RecyclerView. The two inflate methods inflate the layout and hand the root to bind, which
 * may also be called directly on an inflated root. bind looks up the IDs in a fixed order and
 * returns the binding only if every view is present. Otherwise it throws a NullPointerException
 * naming the first missing ID in that order.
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

/**
 * Provides direct access to any views that were given
 * an ID in the source layout XML file.
 */
public final class FragmentElectricityMonthYearTotalAdditionsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as BarChart, so the view under this ID must be a BarChart, or a subclass of it, for
   * bind to succeed.
   */
  @NonNull
  public final BarChart barChartDevicesAdd;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final RadioButton radioGWh;

  /**
   * Only a reference is kept. This class attaches nothing to the group or to radioGWh and
   * radioKWh, so selection handling is the caller's.
   */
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

  private FragmentElectricityMonthYearTotalAdditionsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentElectricityMonthYearTotalAdditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectricityMonthYearTotalAdditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than the
    // parent, since bind must run on the root. The parent still supplies layout params. Attaching
    // happens by hand, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_electricity_month_year_total_additions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectricityMonthYearTotalAdditionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bar_chart_devices_add;
      // The result is cast to BarChart on assignment, so another class under this ID fails with
      // ClassCastException instead of the break.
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

      // The constructor takes the views in lookup order, with radioGWh before radioGroup. The root
      // cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentElectricityMonthYearTotalAdditionsBinding((ConstraintLayout) rootView,
          barChartDevicesAdd, clUnit, llDevNoData, radioGWh, radioGroup, radioKWh, rvParameterLegend,
          tvUnit, txtUnitView);
    }
    // id keeps the last ID tried. If radioGroup and radio_kWh are both absent, radioGroup fails
    // first, so it is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the package-qualified name, e.g.
    // "com.calmeto.luminous_hpv_lite:id/radio_GWh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
