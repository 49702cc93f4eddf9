/*
 * Binds fragment_device_power_distribution, a layout consisting solely of a
 * DevicePowerDistributionChart, so no child lookups occur and the root is the only bound view.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.widget.DevicePowerDistributionChart;

public final class FragmentDevicePowerDistributionBinding implements ViewBinding {
  @NonNull
  private final DevicePowerDistributionChart rootView;

  /**
   * Same object as rootView, exposed under its own name alongside getRoot.
   */
  @NonNull
  public final DevicePowerDistributionChart chartPower;

  private FragmentDevicePowerDistributionBinding(@NonNull DevicePowerDistributionChart rootView,
      @NonNull DevicePowerDistributionChart chartPower) {
    this.rootView = rootView;
    this.chartPower = chartPower;
  }

  @Override
  @NonNull
  public DevicePowerDistributionChart getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicePowerDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicePowerDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the chart itself, which bind casts; addView handles
    // attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_power_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicePowerDistributionBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup runs here that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a DevicePowerDistributionChart; both
    // constructor arguments then refer to this one view.
    DevicePowerDistributionChart chartPower = (DevicePowerDistributionChart) rootView;

    return new FragmentDevicePowerDistributionBinding((DevicePowerDistributionChart) rootView,
        chartPower);
  }
}
