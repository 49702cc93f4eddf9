/*
 * Binds the single RecyclerView of the parameters fragment to its field, and clears it again on
 * unbind.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SolarPowerImportantParametersFragment_ViewBinding implements Unbinder {
    private SolarPowerImportantParametersFragment target;

    public SolarPowerImportantParametersFragment_ViewBinding(SolarPowerImportantParametersFragment target, View source) {
        this.target = target;

        target.rvSolarPowerImportantParameters = Utils.findRequiredViewAsType(source, R.id.rv_solar_power_important_parameters, "field 'rvSolarPowerImportantParameters'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SolarPowerImportantParametersFragment target = this.target;
        // The target is nulled before the field is cleared, so a repeated unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSolarPowerImportantParameters = null;
    }
}
