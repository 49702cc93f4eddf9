/*
 * Binds the views of the activity_electricity_usage_statistics layout: a LinearLayout root holding
 * a refresh layout, a frame, containers, two image views and seven text views. inflate creates the
 * tree, using the given parent for layout params, attaches it when asked and calls bind. bind
 * resolves all fourteen child views by id in a fixed order. It then returns a holder with a final
 * reference to each view, or throws an exception that names the first view it could not find.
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

public final class ActivityElectricityUsageStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout childFrame;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final ImageView ivElectricityGray;

  @NonNull
  public final ImageView ivElectricityGreen;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llNew1;

  /**
   * This field has the third-party SmartRefreshLayout type. The view at srl_refresh must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCurrentCurrent;

  @NonNull
  public final TextView tvCurrentPowerConsumption;

  @NonNull
  public final TextView tvCurrentVoltage;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvElectricityPower;

  @NonNull
  public final TextView tvTotalPower;

  @NonNull
  public final TextView tvTotalPowerUnit;

  /**
   * The constructor is private, so instances come only from bind, and bind passes only lookup
   * results it has checked for null.
   */
  private ActivityElectricityUsageStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout childFrame, @NonNull ConstraintLayout clState,
      @NonNull ImageView ivElectricityGray, @NonNull ImageView ivElectricityGreen,
      @NonNull LinearLayout ll, @NonNull LinearLayout llNew1,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvCurrentCurrent,
      @NonNull TextView tvCurrentPowerConsumption, @NonNull TextView tvCurrentVoltage,
      @NonNull TextView tvElectricity, @NonNull TextView tvElectricityPower,
      @NonNull TextView tvTotalPower, @NonNull TextView tvTotalPowerUnit) {
    this.rootView = rootView;
    this.childFrame = childFrame;
    this.clState = clState;
    this.ivElectricityGray = ivElectricityGray;
    this.ivElectricityGreen = ivElectricityGreen;
    this.ll = ll;
    this.llNew1 = llNew1;
    this.srlRefresh = srlRefresh;
    this.tvCurrentCurrent = tvCurrentCurrent;
    this.tvCurrentPowerConsumption = tvCurrentPowerConsumption;
    this.tvCurrentVoltage = tvCurrentVoltage;
    this.tvElectricity = tvElectricity;
    this.tvElectricityPower = tvElectricityPower;
    this.tvTotalPower = tvTotalPower;
    this.tvTotalPowerUnit = tvTotalPowerUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricityUsageStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricityUsageStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent when it
    // attaches. Attaching by hand below lets bind receive the inflated root itself.
    View root = inflater.inflate(R.layout.activity_electricity_usage_statistics, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricityUsageStatisticsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found.
    int id;
    // A null lookup breaks out of this labelled block, skips the return and falls through to the
    // exception. For example, if child_frame is present but cl_state is absent, id ends as
    // R.id.cl_state and no later view is searched.
    missingId: {
      id = R.id.child_frame;
      FrameLayout childFrame = ViewBindings.findChildViewById(rootView, R.id.child_frame);
      if (childFrame == null) {
        break missingId;
      }

      id = R.id.cl_state;
      ConstraintLayout clState = ViewBindings.findChildViewById(rootView, R.id.cl_state);
      if (clState == null) {
        break missingId;
      }

      id = R.id.iv_electricity_gray;
      ImageView ivElectricityGray = ViewBindings.findChildViewById(rootView, R.id.iv_electricity_gray);
      if (ivElectricityGray == null) {
        break missingId;
      }

      id = R.id.iv_electricity_green;
      ImageView ivElectricityGreen = ViewBindings.findChildViewById(rootView, R.id.iv_electricity_green);
      if (ivElectricityGreen == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_new1;
      LinearLayout llNew1 = ViewBindings.findChildViewById(rootView, R.id.ll_new1);
      if (llNew1 == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_current_current;
      TextView tvCurrentCurrent = ViewBindings.findChildViewById(rootView, R.id.tv_current_current);
      if (tvCurrentCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_power_consumption;
      TextView tvCurrentPowerConsumption = ViewBindings.findChildViewById(rootView, R.id.tv_current_power_consumption);
      if (tvCurrentPowerConsumption == null) {
        break missingId;
      }

      id = R.id.tv_current_voltage;
      TextView tvCurrentVoltage = ViewBindings.findChildViewById(rootView, R.id.tv_current_voltage);
      if (tvCurrentVoltage == null) {
        break missingId;
      }

      id = R.id.tv_electricity;
      TextView tvElectricity = ViewBindings.findChildViewById(rootView, R.id.tv_electricity);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_electricity_power;
      TextView tvElectricityPower = ViewBindings.findChildViewById(rootView, R.id.tv_electricity_power);
      if (tvElectricityPower == null) {
        break missingId;
      }

      id = R.id.tv_total_power;
      TextView tvTotalPower = ViewBindings.findChildViewById(rootView, R.id.tv_total_power);
      if (tvTotalPower == null) {
        break missingId;
      }

      id = R.id.tv_total_power_unit;
      TextView tvTotalPowerUnit = ViewBindings.findChildViewById(rootView, R.id.tv_total_power_unit);
      if (tvTotalPowerUnit == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeed.
      return new ActivityElectricityUsageStatisticsBinding((LinearLayout) rootView, childFrame,
          clState, ivElectricityGray, ivElectricityGreen, ll, llNew1, srlRefresh, tvCurrentCurrent,
          tvCurrentPowerConsumption, tvCurrentVoltage, tvElectricity, tvElectricityPower,
          tvTotalPower, tvTotalPowerUnit);
    }
    // The resource name has the form package:type/entry, for example
    // "com.calmeto.luminous_hpv_lite:id/cl_state".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches the caller of inflate or bind and no
    // partial holder is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
