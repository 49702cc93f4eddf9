/*
 * Connects the fragment's five view fields to views found by id in the inflated layout. Each
 * lookup is required and type-checked, and unbind clears all of them along with the target. After
 * unbind, a second unbind call throws.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.deviceadd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Fragment_Devices_每日新增设备
 */

public class DeviceEveryDayAdditionsFragment_ViewBinding implements Unbinder {
    private DeviceEveryDayAdditionsFragment target;

    public DeviceEveryDayAdditionsFragment_ViewBinding(DeviceEveryDayAdditionsFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails with the quoted field name if the id is missing or
        // the view has another type.
        target.lcDevicesDayAdd = Utils.findRequiredViewAsType(source, R.id.line_chart_devices_day_add, "field 'lcDevicesDayAdd'", LineChart.class);
        target.llNewDevicesAddedToday =Utils.findRequiredViewAsType(source, R.id.ll_new_devices_added_today, "field 'llNewDevicesAddedToday'", LinearLayout.class);
        target.tvNewDevicesAddedToday = Utils.findRequiredViewAsType(source, R.id.tv_new_devices_added_today , "field 'tvNewDevicesAddedToday'", TextView.class);

        target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
        target.rvParameterLegend = Utils.findRequiredViewAsType(source, R.id.rv_parameter_legend, "field 'rvParameterLegend'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeviceEveryDayAdditionsFragment target = this.target;
        // A null target means unbind already ran, so a repeated call is rejected with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's view references after the layout is unbound.
        target.lcDevicesDayAdd = null;
        target.llNewDevicesAddedToday = null;
        target.tvNewDevicesAddedToday = null;

        target.llDevNoData = null;
        target.rvParameterLegend = null;
    }
}
