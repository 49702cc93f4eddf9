/*
 * Binds the fragment layout for daily device additions, holding a line chart, a legend list, a
 * no-data panel and a count text, to typed fields. Both inflate overloads end in bind. bind
 * resolves the five children by ID in a fixed order and passes them with the ConstraintLayout root
 * to the private constructor. If any child is absent, bind throws with that view's resource name
 * instead of returning a binding.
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

public final class FragmentDeviceEveryDayAdditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this ID must be a LineChart; a view of another type makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final LineChart lineChartDevicesDayAdd;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final LinearLayout llNewDevicesAddedToday;

  @NonNull
  public final RecyclerView rvParameterLegend;

  @NonNull
  public final TextView tvNewDevicesAddedToday;

  private FragmentDeviceEveryDayAdditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChartDevicesDayAdd, @NonNull LinearLayout llDevNoData,
      @NonNull LinearLayout llNewDevicesAddedToday, @NonNull RecyclerView rvParameterLegend,
      @NonNull TextView tvNewDevicesAddedToday) {
    this.rootView = rootView;
    this.lineChartDevicesDayAdd = lineChartDevicesDayAdd;
    this.llDevNoData = llDevNoData;
    this.llNewDevicesAddedToday = llNewDevicesAddedToday;
    this.rvParameterLegend = rvParameterLegend;
    this.tvNewDevicesAddedToday = tvNewDevicesAddedToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceEveryDayAdditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceEveryDayAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root, while a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_device_every_day_additions, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceEveryDayAdditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line_chart_devices_day_add;
      // A null result breaks out of the labeled block with id still set to this ID, skipping every
      // later lookup.
      LineChart lineChartDevicesDayAdd = ViewBindings.findChildViewById(rootView, id);
      if (lineChartDevicesDayAdd == null) {
        break missingId;
      }

      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

      id = R.id.ll_new_devices_added_today;
      LinearLayout llNewDevicesAddedToday = ViewBindings.findChildViewById(rootView, id);
      if (llNewDevicesAddedToday == null) {
        break missingId;
      }

      id = R.id.rv_parameter_legend;
      RecyclerView rvParameterLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvParameterLegend == null) {
        break missingId;
      }

      id = R.id.tv_new_devices_added_today;
      TextView tvNewDevicesAddedToday = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDevicesAddedToday == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentDeviceEveryDayAdditionsBinding((ConstraintLayout) rootView,
          lineChartDevicesDayAdd, llDevNoData, llNewDevicesAddedToday, rvParameterLegend,
          tvNewDevicesAddedToday);
    }
    // A missing legend list, for example, yields "Missing required view with ID:
    // com.calmeto.luminous_hpv_lite:id/rv_parameter_legend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
