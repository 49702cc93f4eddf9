/*
 * Finds the fragment's list, no-data layout and search box inside the given view and assigns them
 * to its fields. unbind sets those fields back to null.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.batch;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class BatchControlFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards marks the binding as released.
     */
    private com.calmeto.luminous_hpv_lite.monitoring.device.details.control.batch.BatchControlFragment target;

    public BatchControlFragment_ViewBinding(com.calmeto.luminous_hpv_lite.monitoring.device.details.control.batch.BatchControlFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a mismatched type fails immediately, and the
        // error names the field.
        target.rvBatchControl = Utils.findRequiredViewAsType(source, R.id.rv_batch_control, "field 'rvBatchControl'", RecyclerView.class);
        target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    }

    @Override
    public void unbind() {
        com.calmeto.luminous_hpv_lite.monitoring.device.details.control.batch.BatchControlFragment target = this.target;
        // A second unbind throws because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBatchControl = null;
        target.clNoDataLayout = null;
        target.etSearchName = null;
    }
}
