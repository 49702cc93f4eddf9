/*
 * Gives typed access to the nine ID-bearing child views of a daily electricity layout under a
 * ConstraintLayout root, with a LineChart as the chart view alongside a RadioGroup, two
 * RadioButtons and a RecyclerView legend list. Its fields match
 * FragmentElectricityEveryDayAdditions2Binding except for the chart's class. Either inflate method
 * inflates the layout and calls bind. bind can also wrap an already inflated root and builds the
 * binding only when all nine IDs are found.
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

/**
 * Provides direct access to any views that were given
 * an ID in the source layout XML file.
 */
public final class FragmentElectricityEveryDayAdditionsBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUnit;

  /**
   * Declared as LineChart, so the layout must put a LineChart, or a subclass of it, under this ID.
   */
  @NonNull
  public final LineChart lineChartDevicesDayAdd;

  @NonNull
  public final LinearLayout llDevNoData;

  /**
   * Held only as a reference. Any checked-change handling for the group and the radio_kw and
   * radio_w buttons is set up outside this class.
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

  private FragmentElectricityEveryDayAdditionsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentElectricityEveryDayAdditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params come from a parent and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectricityEveryDayAdditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, while
    // bind must receive this layout's own root. The parent is still passed so that the root gets
    // suitable layout params. It is added afterwards only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_electricity_every_day_additions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectricityEveryDayAdditionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_unit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      id = R.id.line_chart_devices_day_add;
      // The assignment casts the result to LineChart, so a view of another class with this ID
      // throws ClassCastException instead of breaking out.
      LineChart lineChartDevicesDayAdd = ViewBindings.findChildViewById(rootView, id);
      if (lineChartDevicesDayAdd == null) {
        break missingId;
      }

      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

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

      // Reached only once every lookup succeeded. The root cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentElectricityEveryDayAdditionsBinding((ConstraintLayout) rootView, clUnit,
          lineChartDevicesDayAdd, llDevNoData, radioGroup, radioKw, radioW, rvParameterLegend,
          tvUnit, txtUnitView);
    }
    // id names the lookup that failed. With tv_unit and txt_unit_view both absent, tv_unit is
    // checked first and so is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified name, e.g.
    // "com.calmeto.luminous_hpv_lite:id/radio_kw".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
