/*
 * Looks up the fragment's search box, list and empty-data layout in the inflated view and assigns
 * them to its fields, then clears those fields on unbind.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SingleControlFragment_ViewBinding implements Unbinder {
    private SingleControlFragment target;

    /**
     * Each lookup throws if the layout lacks the id or the view has another type, and the quoted
     * field name appears in that error.
     */
    public SingleControlFragment_ViewBinding(SingleControlFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    }

    @Override
    public void unbind() {
        SingleControlFragment target = this.target;
        // A second unbind throws. Nulling target and the fields drops the fragment's references to
        // the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.clNoDataLayout = null;
        target.etSearchName = null;
    }
}
