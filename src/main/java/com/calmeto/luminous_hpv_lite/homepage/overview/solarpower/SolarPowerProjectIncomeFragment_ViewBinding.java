/*
 * Binds the project income fragment's card view from source on construction and clears it in
 * unbind, which throws if called a second time.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.widget.CustomSolarPowerCardView;

public class SolarPowerProjectIncomeFragment_ViewBinding implements Unbinder {
  private SolarPowerProjectIncomeFragment target;

  public SolarPowerProjectIncomeFragment_ViewBinding(SolarPowerProjectIncomeFragment target,
      View source) {
    this.target = target;

    target.solarPowerCardView = Utils.findRequiredViewAsType(source, R.id.card_solar_power, "field 'solarPowerCardView'", CustomSolarPowerCardView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the field means the fragment is released even though its view may
    // live on.
    SolarPowerProjectIncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.solarPowerCardView = null;
  }
}
