/*
 * Binds the views of the fragment_energy_storage layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID and builds the binding only when all of them are
 * found. The root must itself be a SmartRefreshLayout: getRoot returns it and srlEnergyStorage
 * exposes it, so both refer to one object. If a child is absent, binding stops with an exception
 * that names the first absent ID.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds references only. Every field is final and set once in the private constructor, so a
 * binding can never be repointed at a different view tree.
 */
public final class FragmentEnergyStorageBinding implements ViewBinding {
  /**
   * The same object as srlEnergyStorage, kept separately to back getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceCount;

  @NonNull
  public final FrameLayout flDeviceStatistics;

  @NonNull
  public final FrameLayout flElectricityStatistics;

  @NonNull
  public final FrameLayout flImportantParameters;

  /**
   * Not found through an ID lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final SmartRefreshLayout srlEnergyStorage;

  @NonNull
  public final TextView tvEnergyConservationHint;

  @NonNull
  public final TextView tvEnergyConservationHintThree;

  @NonNull
  public final TextView tvEnergyConservationHintTwo;

  @NonNull
  public final TextView tvIncomeFromPowerGeneration;

  @NonNull
  public final TextView tvIncomeFromPowerGenerationTotal;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which passes a non-null argument for every
   * parameter.
   */
  private FragmentEnergyStorageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clDeviceCount, @NonNull FrameLayout flDeviceStatistics,
      @NonNull FrameLayout flElectricityStatistics, @NonNull FrameLayout flImportantParameters,
      @NonNull SmartRefreshLayout srlEnergyStorage, @NonNull TextView tvEnergyConservationHint,
      @NonNull TextView tvEnergyConservationHintThree, @NonNull TextView tvEnergyConservationHintTwo,
      @NonNull TextView tvIncomeFromPowerGeneration,
      @NonNull TextView tvIncomeFromPowerGenerationTotal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clDeviceCount = clDeviceCount;
    this.flDeviceStatistics = flDeviceStatistics;
    this.flElectricityStatistics = flElectricityStatistics;
    this.flImportantParameters = flImportantParameters;
    this.srlEnergyStorage = srlEnergyStorage;
    this.tvEnergyConservationHint = tvEnergyConservationHint;
    this.tvEnergyConservationHintThree = tvEnergyConservationHintThree;
    this.tvEnergyConservationHintTwo = tvEnergyConservationHintTwo;
    this.tvIncomeFromPowerGeneration = tvIncomeFromPowerGeneration;
    this.tvIncomeFromPowerGenerationTotal = tvIncomeFromPowerGenerationTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attach is always
    // false. With attach false, inflate returns the layout root rather than the parent, and bind
    // needs that root. The addView below then performs the attach when it was asked for.
    View root = inflater.inflate(R.layout.fragment_energy_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyStorageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so a break leaves id holding the first absent
    // view's ID for the message below. For example, if cl_device_count is found but
    // fl_device_statistics is not, id is left as R.id.fl_device_statistics.
    missingId: {
      id = R.id.cl_device_count;
      ConstraintLayout clDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceCount == null) {
        break missingId;
      }

      id = R.id.fl_device_statistics;
      FrameLayout flDeviceStatistics = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceStatistics == null) {
        break missingId;
      }

      id = R.id.fl_electricity_statistics;
      FrameLayout flElectricityStatistics = ViewBindings.findChildViewById(rootView, id);
      if (flElectricityStatistics == null) {
        break missingId;
      }

      id = R.id.fl_important_parameters;
      FrameLayout flImportantParameters = ViewBindings.findChildViewById(rootView, id);
      if (flImportantParameters == null) {
        break missingId;
      }

      // An unchecked cast: a root of any other type throws ClassCastException here, before the
      // remaining lookups run.
      SmartRefreshLayout srlEnergyStorage = (SmartRefreshLayout) rootView;

      id = R.id.tv_energy_conservation_hint;
      TextView tvEnergyConservationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyConservationHint == null) {
        break missingId;
      }

      id = R.id.tv_energy_conservation_hint_three;
      TextView tvEnergyConservationHintThree = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyConservationHintThree == null) {
        break missingId;
      }

      id = R.id.tv_energy_conservation_hint_two;
      TextView tvEnergyConservationHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyConservationHintTwo == null) {
        break missingId;
      }

      id = R.id.tv_income_from_power_generation;
      TextView tvIncomeFromPowerGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeFromPowerGeneration == null) {
        break missingId;
      }

      id = R.id.tv_income_from_power_generation_total;
      TextView tvIncomeFromPowerGenerationTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeFromPowerGenerationTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as srlEnergyStorage.
      return new FragmentEnergyStorageBinding((SmartRefreshLayout) rootView, clDeviceCount,
          flDeviceStatistics, flElectricityStatistics, flImportantParameters, srlEnergyStorage,
          tvEnergyConservationHint, tvEnergyConservationHintThree, tvEnergyConservationHintTwo,
          tvIncomeFromPowerGeneration, tvIncomeFromPowerGenerationTotal, viewLine);
    }
    // Reached only through a break. It turns the numeric ID into its resource name, so the error
    // names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
