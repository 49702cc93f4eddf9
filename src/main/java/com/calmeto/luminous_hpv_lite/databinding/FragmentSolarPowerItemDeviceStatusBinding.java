/*
 * Wraps the fragment_solar_power_item_device_status layout: a FrameLayout root holding a
 * ConstraintLayout, two LinearLayouts, an MPAndroidChart PieChart, a RecyclerView, two TextViews
 * and a plain View. inflate builds the tree and hands it to bind, which looks up the eight child
 * ids in order and stops at the first missing one. The result gives callers final references, so
 * code filling the chart and list never searches the tree again.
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

public final class FragmentSolarPowerItemDeviceStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceCount;

  @NonNull
  public final LinearLayout llItemNoData;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * bind accepts this field only if the view with its id really is a PieChart; otherwise the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final PieChart pcAlarmHandlingStatistics;

  @NonNull
  public final RecyclerView rvAlarmHandlingStatistics;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvEnergyConservationHint;

  /**
   * Plain View type, so the lookup accepts any widget with this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private FragmentSolarPowerItemDeviceStatusBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSolarPowerItemDeviceStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless form; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarPowerItemDeviceStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a parent lend layout params without attaching; attaching happens
    // below only when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_solar_power_item_device_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarPowerItemDeviceStatusBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so a break leaves the failing id for the message.
    int id;
    missingId: {
      id = R.id.cl_device_count;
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
      // The generic lookup result is cast on assignment, so a same-id view of another class throws
      // ClassCastException here rather than reaching the missing-id branch.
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

      // Final lookup; reaching the return below means all eight children exist.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a FrameLayout throws ClassCastException
      // only after every child was found.
      return new FragmentSolarPowerItemDeviceStatusBinding((FrameLayout) rootView, clDeviceCount,
          llItemNoData, llTotal, pcAlarmHandlingStatistics, rvAlarmHandlingStatistics, tvDeviceCount,
          tvEnergyConservationHint, viewLine);
    }
    // Resolves the stored id to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
