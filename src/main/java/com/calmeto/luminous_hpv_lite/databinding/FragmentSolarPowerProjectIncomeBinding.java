/*
 * Binds the fragment_solar_power_project_income layout, whose root is itself a
 * CustomSolarPowerCardView, so no child lookups are needed. bind casts that root and stores it
 * twice: as the private root behind getRoot and as the public cardSolarPower field, so both refer
 * to the same object.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.widget.CustomSolarPowerCardView;

public final class FragmentSolarPowerProjectIncomeBinding implements ViewBinding {
  @NonNull
  private final CustomSolarPowerCardView rootView;

  @NonNull
  public final CustomSolarPowerCardView cardSolarPower;

  private FragmentSolarPowerProjectIncomeBinding(@NonNull CustomSolarPowerCardView rootView,
      @NonNull CustomSolarPowerCardView cardSolarPower) {
    this.rootView = rootView;
    this.cardSolarPower = cardSolarPower;
  }

  @Override
  @NonNull
  public CustomSolarPowerCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolarPowerProjectIncomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarPowerProjectIncomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_solar_power_project_income, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarPowerProjectIncomeBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, instead of a failure
    // further on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is any other view type.
    CustomSolarPowerCardView cardSolarPower = (CustomSolarPowerCardView) rootView;

    return new FragmentSolarPowerProjectIncomeBinding((CustomSolarPowerCardView) rootView,
        cardSolarPower);
  }
}
