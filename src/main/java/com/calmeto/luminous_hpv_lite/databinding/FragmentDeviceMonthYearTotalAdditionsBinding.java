/*
 * Binds fragment_device_month_year_total_additions, a ConstraintLayout root, to six required
 * children: a BarChart from the MPAndroidChart library, two LinearLayouts, a RecyclerView and two
 * TextViews. inflate creates the view tree and hands it to bind, which resolves each child by id
 * in turn. The result exposes them as public final fields, and getRoot returns the root to place
 * on screen.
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
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentDeviceMonthYearTotalAdditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChartDevicesAdd;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final LinearLayout llDevicesAdd;

  @NonNull
  public final RecyclerView rvParameterLegend;

  @NonNull
  public final TextView tvDeviceAddCount;

  @NonNull
  public final TextView tvDeviceAddName;

  /**
   * Private constructor; bind passes only views it has already checked for null.
   */
  private FragmentDeviceMonthYearTotalAdditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChartDevicesAdd, @NonNull LinearLayout llDevNoData,
      @NonNull LinearLayout llDevicesAdd, @NonNull RecyclerView rvParameterLegend,
      @NonNull TextView tvDeviceAddCount, @NonNull TextView tvDeviceAddName) {
    this.rootView = rootView;
    this.barChartDevicesAdd = barChartDevicesAdd;
    this.llDevNoData = llDevNoData;
    this.llDevicesAdd = llDevicesAdd;
    this.rvParameterLegend = rvParameterLegend;
    this.tvDeviceAddCount = tvDeviceAddCount;
    this.tvDeviceAddName = tvDeviceAddName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMonthYearTotalAdditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMonthYearTotalAdditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while
    // keeping the return value the root itself; addView then attaches it only when asked. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_month_year_total_additions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMonthYearTotalAdditionsBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id still set to the lookup that failed; for example, if ll_dev_no_data
    // is missing, bar_chart_devices_add was already found and the exception names ll_dev_no_data.
    missingId: {
      id = R.id.bar_chart_devices_add;
      BarChart barChartDevicesAdd = ViewBindings.findChildViewById(rootView, id);
      if (barChartDevicesAdd == null) {
        break missingId;
      }

      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

      id = R.id.ll_devices_add;
      LinearLayout llDevicesAdd = ViewBindings.findChildViewById(rootView, id);
      if (llDevicesAdd == null) {
        break missingId;
      }

      id = R.id.rv_parameter_legend;
      RecyclerView rvParameterLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvParameterLegend == null) {
        break missingId;
      }

      id = R.id.tv_device_add_count;
      TextView tvDeviceAddCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddCount == null) {
        break missingId;
      }

      id = R.id.tv_device_add_name;
      TextView tvDeviceAddName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // view has another type.
      return new FragmentDeviceMonthYearTotalAdditionsBinding((ConstraintLayout) rootView,
          barChartDevicesAdd, llDevNoData, llDevicesAdd, rvParameterLegend, tvDeviceAddCount,
          tvDeviceAddName);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
