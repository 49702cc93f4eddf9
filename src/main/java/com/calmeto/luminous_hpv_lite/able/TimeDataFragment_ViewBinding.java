/*
 * Connects TimeDataFragment's two annotated view fields to their views in the inflated layout and
 * clears them again on unbind.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class TimeDataFragment_ViewBinding implements Unbinder {
    private TimeDataFragment target;

    @UiThread
    public TimeDataFragment_ViewBinding(TimeDataFragment target, View source) {
        this.target = target;

        target.dataTime = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'dataTime'", TextView.class);
        target.timeRecy = Utils.findRequiredViewAsType(source, R.id.time_recy, "field 'timeRecy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TimeDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dataTime = null;
        target.timeRecy = null;
    }
}
