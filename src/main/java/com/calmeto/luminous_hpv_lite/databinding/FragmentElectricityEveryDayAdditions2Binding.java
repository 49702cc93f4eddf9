/*
 * Gives typed access to the nine ID-bearing child views of a daily electricity layout under a
 * ConstraintLayout root, including an AAChartView, a RadioGroup, two RadioButtons and a
 * RecyclerView. It matches FragmentElectricityEveryDayAdditionsBinding field for field, except
 * that lineChartDevicesDayAdd is an AAChartView here rather than a LineChart. Both inflate methods
 * feed the inflated root into bind, which returns a binding only if all nine lookups succeed. If
 * any lookup fails, bind throws a NullPointerException naming the first missing ID.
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
import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView;

/**
 * Provides direct access to any views that were given
 * an ID in the source layout XML file.
 */
public final class FragmentElectricityEveryDayAdditions2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUnit;

  /**
   * Declared as AAChartView, so the layout's view with this ID must be of that class or bind fails
   * with a cast error.
   */
  @NonNull
  public final AAChartView lineChartDevicesDayAdd;

  @NonNull
  public final LinearLayout llDevNoData;

  /**
   * Only a reference is held here. This class sets no listeners or checked state on the group or
   * on the two RadioButtons.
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

  private FragmentElectricityEveryDayAdditions2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUnit, @NonNull AAChartView lineChartDevicesDayAdd,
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
  public static FragmentElectricityEveryDayAdditions2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectricityEveryDayAdditions2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns this layout's root, which bind needs,
    // and not the parent. The parent, if given, still shapes the root's layout params. When
    // attachToParent is true, parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.fragment_electricity_every_day_additions2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectricityEveryDayAdditions2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_unit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      id = R.id.line_chart_devices_day_add;
      // The assignment casts the found view, so a view with this ID that is not an AAChartView,
      // for example a LineChart, throws ClassCastException rather than reaching the break.
      AAChartView lineChartDevicesDayAdd = ViewBindings.findChildViewById(rootView, id);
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

      // Constructor arguments follow the same order as the lookups. The root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentElectricityEveryDayAdditions2Binding((ConstraintLayout) rootView, clUnit,
          lineChartDevicesDayAdd, llDevNoData, radioGroup, radioKw, radioW, rvParameterLegend,
          tvUnit, txtUnitView);
    }
    // id still holds the ID of the failed lookup. If radio_w and tv_unit are both absent, only
    // radio_w is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, e.g. "com.calmeto.luminous_hpv_lite:id/cl_unit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
