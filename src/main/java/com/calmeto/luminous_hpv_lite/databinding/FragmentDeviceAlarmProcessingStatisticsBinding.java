/*
 * Binds the alarm-handling statistics fragment layout, with its pie chart, list, count texts and
 * no-data panel, to typed fields. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves eight required children by ID in a fixed order and builds the binding through the
 * private constructor, or throws naming the first child it could not find. The root must be a
 * FrameLayout, since bind casts it to one when constructing the result.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentDeviceAlarmProcessingStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceCount;

  @NonNull
  public final LinearLayout llItemNoData;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * If the view under this ID is not a PieChart, bind fails with ClassCastException at its
   * assignment instead of reporting a missing view.
   */
  @NonNull
  public final PieChart pcAlarmHandlingStatistics;

  @NonNull
  public final RecyclerView rvAlarmHandlingStatistics;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvEnergyConservationHint;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind once every child is known to be non-null; the references are stored as
   * given.
   */
  private FragmentDeviceAlarmProcessingStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDeviceCount, @NonNull LinearLayout llItemNoData,
      @NonNull LinearLayout llTotal, @NonNull PieChart pcAlarmHandlingStatistics,
      @NonNull RecyclerView rvAlarmHandlingStatistics, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvEnergyConservationHint, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clDeviceCount = clDeviceCount;
    this.llItemNoData = llItemNoData;
    this.llTotal = llTotal;
    this.pcAlarmHandlingStatistics = pcAlarmHandlingStatistics;
    this.rvAlarmHandlingStatistics = rvAlarmHandlingStatistics;
    this.tvDeviceCount = tvDeviceCount;
    this.tvEnergyConservationHint = tvEnergyConservationHint;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAlarmProcessingStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceAlarmProcessingStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root itself; a non-null parent still supplies
    // layout params before the manual attach below.
    View root = inflater.inflate(R.layout.fragment_device_alarm_processing_statistics, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAlarmProcessingStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_device_count;
      // findChildViewById is generic, so a view found under this ID but of another type fails with
      // ClassCastException at this assignment rather than yielding null.
      ConstraintLayout clDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceCount == null) {
        break missingId;
      }

      id = R.id.ll_item_no_data;
      LinearLayout llItemNoData = ViewBindings.findChildViewById(rootView, id);
      if (llItemNoData == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.pc_alarm_handling_statistics;
      PieChart pcAlarmHandlingStatistics = ViewBindings.findChildViewById(rootView, id);
      if (pcAlarmHandlingStatistics == null) {
        break missingId;
      }

      id = R.id.rv_alarm_handling_statistics;
      RecyclerView rvAlarmHandlingStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmHandlingStatistics == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_energy_conservation_hint;
      TextView tvEnergyConservationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyConservationHint == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a root that is not a FrameLayout
      // is noticed only once every child was found.
      return new FragmentDeviceAlarmProcessingStatisticsBinding((FrameLayout) rootView,
          clDeviceCount, llItemNoData, llTotal, pcAlarmHandlingStatistics, rvAlarmHandlingStatistics,
          tvDeviceCount, tvEnergyConservationHint, viewLine);
    }
    // id holds the failed lookup's ID; for a missing pie chart the message reads "Missing required
    // view with ID: com.calmeto.luminous_hpv_lite:id/pc_alarm_handling_statistics".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
