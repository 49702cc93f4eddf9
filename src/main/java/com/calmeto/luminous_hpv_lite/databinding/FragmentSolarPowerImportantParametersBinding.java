/*
 * Wraps the fragment_solar_power_important_parameters layout, a FrameLayout root with one
 * RecyclerView, giving callers both as typed fields. inflate creates the tree and passes it to
 * bind, which throws if the RecyclerView id is absent and otherwise returns a binding whose fields
 * never change.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentSolarPowerImportantParametersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSolarPowerImportantParameters;

  private FragmentSolarPowerImportantParametersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSolarPowerImportantParameters) {
    this.rootView = rootView;
    this.rvSolarPowerImportantParameters = rvSolarPowerImportantParameters;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolarPowerImportantParametersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarPowerImportantParametersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attachment under the attachToParent flag; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_solar_power_important_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarPowerImportantParametersBinding bind(@NonNull View rootView) {
    // With a single lookup, any failure reports rv_solar_power_important_parameters.
    int id;
    missingId: {
      id = R.id.rv_solar_power_important_parameters;
      RecyclerView rvSolarPowerImportantParameters = ViewBindings.findChildViewById(rootView, id);
      if (rvSolarPowerImportantParameters == null) {
        break missingId;
      }

      // The cast succeeds only for a FrameLayout root; any other root type throws
      // ClassCastException.
      return new FragmentSolarPowerImportantParametersBinding((FrameLayout) rootView,
          rvSolarPowerImportantParameters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
