/*
 * Binds the six views of ElectricityEveryDayAdditionsFragment, whose chart field is a LineChart,
 * not an AAChartView. The constructor looks up each layout id in the inflated source and assigns
 * the view to the fragment's field, and unbind clears those fields. Unbind works only once per
 * binding, because the binding drops its target on the first call.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.electricitystatistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.LineChart;

public class ElectricityEveryDayAdditionsFragment_ViewBinding implements Unbinder {
    private ElectricityEveryDayAdditionsFragment target;

    public ElectricityEveryDayAdditionsFragment_ViewBinding(ElectricityEveryDayAdditionsFragment target, View source) {
        this.target = target;

        // Throws if this id is missing from the layout or its view is not a LineChart, and names
        // the field in the message.
        target.lcDevicesDayAdd = Utils.findRequiredViewAsType(source, R.id.line_chart_devices_day_add, "field 'lcDevicesDayAdd'", LineChart.class);
        target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
        target.rvParameterLegend = Utils.findRequiredViewAsType(source, R.id.rv_parameter_legend, "field 'rvParameterLegend'", RecyclerView.class);
        target.unitText = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'unitText'", TextView.class);
        target.unitRadio = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'unitRadio'", RadioGroup.class);
        target.unitLayout = Utils.findRequiredViewAsType(source, R.id.cl_unit, "field 'unitLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ElectricityEveryDayAdditionsFragment target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the fragment keeps no views once unbound.
        target.lcDevicesDayAdd = null;
        target.llDevNoData = null;
        target.rvParameterLegend = null;
        target.unitText = null;
        target.unitRadio = null;
        target.unitLayout = null;

    }
}
