/*
 * Holds typed references to the statistical chart screen's views: a ConstraintLayout root, a
 * FrameLayout container, a SmartRefreshLayout and a title bar. inflate builds the layout and hands
 * its root to bind. bind looks up each required child by id and either returns a complete instance
 * or throws an exception naming the first missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMicroInverterPvStatisticalChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final FrameLayout flSolarPowerElectricityStatistics;

  @NonNull
  public final SmartRefreshLayout srlSolarPower;

  @NonNull
  public final LinearLayout title;

  private ActivityMicroInverterPvStatisticalChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll,
      @NonNull FrameLayout flSolarPowerElectricityStatistics,
      @NonNull SmartRefreshLayout srlSolarPower, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.flSolarPowerElectricityStatistics = flSolarPowerElectricityStatistics;
    this.srlSolarPower = srlSolarPower;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroInverterPvStatisticalChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroInverterPvStatisticalChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater returns the layout root instead of
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_micro_inverter_pv_statistical_chart, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroInverterPvStatisticalChartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // The three lookups run in this order, and id always holds the one being tried. The
      // exception below therefore names the first absent view; for example, it names the
      // FrameLayout id if that view is missing, even when the other two exist.
      id = R.id.fl_solar_power_electricity_statistics;
      FrameLayout flSolarPowerElectricityStatistics = ViewBindings.findChildViewById(rootView, id);
      if (flSolarPowerElectricityStatistics == null) {
        break missingId;
      }

      id = R.id.srl_solar_power;
      // The result is assigned to SmartRefreshLayout, so the view under srl_solar_power must be of
      // that class, or the assignment fails with a cast error instead of the missing-view error.
      SmartRefreshLayout srlSolarPower = ViewBindings.findChildViewById(rootView, id);
      if (srlSolarPower == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMicroInverterPvStatisticalChartBinding((ConstraintLayout) rootView, clAll,
          flSolarPowerElectricityStatistics, srlSolarPower, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
