/*
 * Binds the energy conservation fragment's card field to the view with id card_solar_power and
 * nulls it on unbind.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.widget.CustomSolarPowerCardView;

public class EnergyConservationFragment_ViewBinding implements Unbinder {
  private EnergyConservationFragment target;

  public EnergyConservationFragment_ViewBinding(EnergyConservationFragment target, View source) {
    this.target = target;

    target.solarPowerCardView = Utils.findRequiredViewAsType(source, R.id.card_solar_power, "field 'solarPowerCardView'", CustomSolarPowerCardView.class);
  }

  @Override
  public void unbind() {
    EnergyConservationFragment target = this.target;
    // The stored target is cleared by the first unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.solarPowerCardView = null;
  }
}
