/*
 * Gives typed, non-null references to the views of the project overview layout, whose root is a
 * SmartRefreshLayout. Callers get an instance either through inflate, which builds
 * R.layout.fragment_project_overview and passes the new root to bind, or by calling bind on a tree
 * inflated elsewhere. bind looks up each required child in a fixed order. It either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find, so code holding a binding needs no null checks on its fields. The root also serves as
 * srlDeviceOverview, so that field needs no id lookup.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProjectOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this and srlDeviceOverview from the same root, so both refer
   * to one object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final FrameLayout flDeviceAlarmProcessingStatistics;

  @NonNull
  public final FrameLayout flElectricityStatistics;

  @NonNull
  public final FrameLayout flEnergyFlowDiagram;

  @NonNull
  public final FrameLayout flProjectBenefits;

  @NonNull
  public final FrameLayout flRecentAlarmStatistics;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWeatherLocation;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Not found by id like the other fields: bind assigns the root view itself here, so calls on
   * this field and on getRoot() act on the same view.
   */
  @NonNull
  public final SmartRefreshLayout srlDeviceOverview;

  @NonNull
  public final TextView tvWeatherContent;

  @NonNull
  public final TextView tvWeatherDate;

  @NonNull
  public final TextView tvWeatherLocation;

  @NonNull
  public final TextView tvWeatherNumber;

  /**
   * Private so that instances come only from bind, after every argument has been found and checked
   * for null.
   */
  private FragmentProjectOverviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clWeather,
      @NonNull FrameLayout flDeviceAlarmProcessingStatistics,
      @NonNull FrameLayout flElectricityStatistics, @NonNull FrameLayout flEnergyFlowDiagram,
      @NonNull FrameLayout flProjectBenefits, @NonNull FrameLayout flRecentAlarmStatistics,
      @NonNull ImageView ivWeather, @NonNull ImageView ivWeatherLocation,
      @NonNull LinearLayout llNoData, @NonNull SmartRefreshLayout srlDeviceOverview,
      @NonNull TextView tvWeatherContent, @NonNull TextView tvWeatherDate,
      @NonNull TextView tvWeatherLocation, @NonNull TextView tvWeatherNumber) {
    this.rootView = rootView;
    this.clWeather = clWeather;
    this.flDeviceAlarmProcessingStatistics = flDeviceAlarmProcessingStatistics;
    this.flElectricityStatistics = flElectricityStatistics;
    this.flEnergyFlowDiagram = flEnergyFlowDiagram;
    this.flProjectBenefits = flProjectBenefits;
    this.flRecentAlarmStatistics = flRecentAlarmStatistics;
    this.ivWeather = ivWeather;
    this.ivWeatherLocation = ivWeatherLocation;
    this.llNoData = llNoData;
    this.srlDeviceOverview = srlDeviceOverview;
    this.tvWeatherContent = tvWeatherContent;
    this.tvWeatherDate = tvWeatherDate;
    this.tvWeatherLocation = tvWeatherLocation;
    this.tvWeatherNumber = tvWeatherNumber;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A non-null parent is still used to build the root's
    // layout params, and attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_project_overview, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProjectOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. Only a run in which all lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.cl_weather;
      ConstraintLayout clWeather = ViewBindings.findChildViewById(rootView, id);
      if (clWeather == null) {
        break missingId;
      }

      id = R.id.fl_device_alarm_processing_statistics;
      FrameLayout flDeviceAlarmProcessingStatistics = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceAlarmProcessingStatistics == null) {
        break missingId;
      }

      id = R.id.fl_electricity_statistics;
      FrameLayout flElectricityStatistics = ViewBindings.findChildViewById(rootView, id);
      if (flElectricityStatistics == null) {
        break missingId;
      }

      id = R.id.fl_energy_flow_diagram;
      FrameLayout flEnergyFlowDiagram = ViewBindings.findChildViewById(rootView, id);
      if (flEnergyFlowDiagram == null) {
        break missingId;
      }

      id = R.id.fl_project_benefits;
      FrameLayout flProjectBenefits = ViewBindings.findChildViewById(rootView, id);
      if (flProjectBenefits == null) {
        break missingId;
      }

      id = R.id.fl_recent_alarm_statistics;
      FrameLayout flRecentAlarmStatistics = ViewBindings.findChildViewById(rootView, id);
      if (flRecentAlarmStatistics == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather_location;
      ImageView ivWeatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherLocation == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // Taken from the root rather than searched for. A root that is not a SmartRefreshLayout
      // throws ClassCastException here instead of the missing-view message, and only after the
      // nine earlier lookups have succeeded.
      SmartRefreshLayout srlDeviceOverview = (SmartRefreshLayout) rootView;

      id = R.id.tv_weather_content;
      TextView tvWeatherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherContent == null) {
        break missingId;
      }

      id = R.id.tv_weather_date;
      TextView tvWeatherDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_location;
      TextView tvWeatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLocation == null) {
        break missingId;
      }

      id = R.id.tv_weather_number;
      TextView tvWeatherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast again for the rootView
      // argument, giving the same object as srlDeviceOverview.
      return new FragmentProjectOverviewBinding((SmartRefreshLayout) rootView, clWeather,
          flDeviceAlarmProcessingStatistics, flElectricityStatistics, flEnergyFlowDiagram,
          flProjectBenefits, flRecentAlarmStatistics, ivWeather, ivWeatherLocation, llNoData,
          srlDeviceOverview, tvWeatherContent, tvWeatherDate, tvWeatherLocation, tvWeatherNumber);
    }
    // Converts the id saved before the failed lookup into its full resource name. For example, if
    // tv_weather_date is absent the name has the form package:id/tv_weather_date.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, instead of as a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
