/*
 * Wraps the fragment_solar_power layout, whose root is a SmartRefreshLayout holding five
 * FrameLayout slots. inflate builds the view tree and passes it to bind, which checks each slot id
 * in turn and throws as soon as one is absent, so a returned binding has every field set.
 * srlSolarPower and the private root field refer to the same view, letting callers reach the
 * refresh layout either by name or through getRoot.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSolarPowerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flDevicePowerDistribution;

  @NonNull
  public final FrameLayout flEnergyConservation;

  @NonNull
  public final FrameLayout flSolarPowerDeviceStatistics;

  @NonNull
  public final FrameLayout flSolarPowerElectricityStatistics;

  @NonNull
  public final FrameLayout flSolarPowerImportantParameters;

  @NonNull
  public final SmartRefreshLayout srlSolarPower;

  private FragmentSolarPowerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flDevicePowerDistribution,
      @NonNull FrameLayout flEnergyConservation,
      @NonNull FrameLayout flSolarPowerDeviceStatistics,
      @NonNull FrameLayout flSolarPowerElectricityStatistics,
      @NonNull FrameLayout flSolarPowerImportantParameters,
      @NonNull SmartRefreshLayout srlSolarPower) {
    this.rootView = rootView;
    this.flDevicePowerDistribution = flDevicePowerDistribution;
    this.flEnergyConservation = flEnergyConservation;
    this.flSolarPowerDeviceStatistics = flSolarPowerDeviceStatistics;
    this.flSolarPowerElectricityStatistics = flSolarPowerElectricityStatistics;
    this.flSolarPowerImportantParameters = flSolarPowerImportantParameters;
    this.srlSolarPower = srlSolarPower;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout type rather than plain View, so callers can use its refresh
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSolarPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, for a tree the caller will attach or use on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation only borrows the parent's layout params; attaching
    // happens below under attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_solar_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarPowerBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; a break leaves it on the failing id for the error
    // message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several slots are missing the message names only
      // the first one reached.
      id = R.id.fl_device_power_distribution;
      FrameLayout flDevicePowerDistribution = ViewBindings.findChildViewById(rootView, id);
      if (flDevicePowerDistribution == null) {
        break missingId;
      }

      id = R.id.fl_energy_conservation;
      FrameLayout flEnergyConservation = ViewBindings.findChildViewById(rootView, id);
      if (flEnergyConservation == null) {
        break missingId;
      }

      id = R.id.fl_solar_power_device_statistics;
      FrameLayout flSolarPowerDeviceStatistics = ViewBindings.findChildViewById(rootView, id);
      if (flSolarPowerDeviceStatistics == null) {
        break missingId;
      }

      id = R.id.fl_solar_power_electricity_statistics;
      FrameLayout flSolarPowerElectricityStatistics = ViewBindings.findChildViewById(rootView, id);
      if (flSolarPowerElectricityStatistics == null) {
        break missingId;
      }

      id = R.id.fl_solar_power_important_parameters;
      FrameLayout flSolarPowerImportantParameters = ViewBindings.findChildViewById(rootView, id);
      if (flSolarPowerImportantParameters == null) {
        break missingId;
      }

      // The cast runs only after all five slots are found, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout srlSolarPower = (SmartRefreshLayout) rootView;

      return new FragmentSolarPowerBinding((SmartRefreshLayout) rootView,
          flDevicePowerDistribution, flEnergyConservation, flSolarPowerDeviceStatistics,
          flSolarPowerElectricityStatistics, flSolarPowerImportantParameters, srlSolarPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException carrying the full resource name instead of
    // leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
