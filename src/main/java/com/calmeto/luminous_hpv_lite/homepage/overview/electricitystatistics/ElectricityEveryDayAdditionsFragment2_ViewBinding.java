/*
 * Binds the six views that ElectricityEveryDayAdditionsFragment2 marks with @BindView. The
 * constructor finds each view in the inflated source by its layout id and assigns it to the
 * fragment's field, and unbind sets those fields back to null. The bind and unbind calls have to
 * pair up, since the binding keeps the fragment only until unbind is called.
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
import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView;

public class ElectricityEveryDayAdditionsFragment2_ViewBinding implements Unbinder {
    private ElectricityEveryDayAdditionsFragment2 target;

    public ElectricityEveryDayAdditionsFragment2_ViewBinding(ElectricityEveryDayAdditionsFragment2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or the view has
        // another class, and it names the field in the message.
        target.lcDevicesDayAdd = Utils.findRequiredViewAsType(source, R.id.line_chart_devices_day_add, "field 'lcDevicesDayAdd'", AAChartView.class);
        target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
        target.rvParameterLegend = Utils.findRequiredViewAsType(source, R.id.rv_parameter_legend, "field 'rvParameterLegend'", RecyclerView.class);
        target.unitText = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'unitText'", TextView.class);
        target.unitRadio = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'unitRadio'", RadioGroup.class);
        target.unitLayout = Utils.findRequiredViewAsType(source, R.id.cl_unit, "field 'unitLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ElectricityEveryDayAdditionsFragment2 target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the view references, so the fragment holds no views after its view is gone.
        target.lcDevicesDayAdd = null;
        target.llDevNoData = null;
        target.rvParameterLegend = null;
        target.unitText = null;
        target.unitRadio = null;
        target.unitLayout = null;

    }
}
