/*
 * Binds the solar-power page's refresh layout and its five child containers to the host fragment's
 * fields. unbind clears those fields again, and it may run only once per binding.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SolarPowerFragment_ViewBinding implements Unbinder {
    private SolarPowerFragment target;

    public SolarPowerFragment_ViewBinding(SolarPowerFragment target, View source) {
        this.target = target;

        // Every lookup is required, so a layout that lacks any of these ids, or has one of the
        // wrong type, fails binding with IllegalStateException.
        target.srlSolarPower = Utils.findRequiredViewAsType(source, R.id.srl_solar_power, "field 'srlSolarPower'", SmartRefreshLayout.class);
        target.flSolarPowerImportantParameters = Utils.findRequiredViewAsType(source, R.id.fl_solar_power_important_parameters, "field 'flSolarPowerImportantParameters'", FrameLayout.class);
        target.flSolarPowerDeviceStatistics = Utils.findRequiredViewAsType(source, R.id.fl_solar_power_device_statistics, "field 'flSolarPowerDeviceStatistics'", FrameLayout.class);
        target.flSolarPowerElectricityStatistics = Utils.findRequiredViewAsType(source, R.id.fl_solar_power_electricity_statistics, "field 'flSolarPowerElectricityStatistics'", FrameLayout.class);
        target.flEnergyConservation = Utils.findRequiredViewAsType(source, R.id.fl_energy_conservation, "field 'flEnergyConservation'", FrameLayout.class);
        target.flDevicePowerDistribution = Utils.findRequiredViewAsType(source, R.id.fl_device_power_distribution, "field 'flDevicePowerDistribution'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SolarPowerFragment target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing srlSolarPower is what the null check inside the host's delayed refresh runnable
        // guards against.
        target.srlSolarPower = null;
        target.flSolarPowerImportantParameters = null;
        target.flSolarPowerDeviceStatistics = null;
        target.flSolarPowerElectricityStatistics = null;
        target.flEnergyConservation = null;
        target.flDevicePowerDistribution = null;
    }
}
