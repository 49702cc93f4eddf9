/*
 * Connects the views of the real-time parameter layout to RealTimeParameterFragment. The
 * constructor looks up four views by id into the fragment's fields and routes taps on ll_real_time
 * to OnViewClick, and unbind undoes both.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class RealTimeParameterFragment_ViewBinding implements Unbinder {
    private RealTimeParameterFragment target;

    private View llRealTimeView;

    public RealTimeParameterFragment_ViewBinding(RealTimeParameterFragment target, View source) {
        this.target = target;

        target.tvRealTime = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tvRealTime'", TextView.class);
        target.ivRealTime = Utils.findRequiredViewAsType(source, R.id.iv_real_time, "field 'ivRealTime'", ImageView.class);
        target.rvRealTime = Utils.findRequiredViewAsType(source, R.id.rv_real_time, "field 'rvRealTime'", RecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_all, "field 'noDataLayout'", ConstraintLayout.class);

        View view;
        // findRequiredView throws when the id is absent from source, so the layout must contain
        // ll_real_time.
        view = Utils.findRequiredView(source, R.id.ll_real_time, "method 'OnViewClick'");
        llRealTimeView = view;
        // DebouncingOnClickListener ignores further taps until the re-enable it posts to the main
        // thread has run, so a quick double tap calls OnViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RealTimeParameterFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRealTime = null;
        target.ivRealTime = null;
        target.rvRealTime = null;
        target.noDataLayout = null;

        // Removing the listener stops the view from holding the fragment through the anonymous
        // listener class.
        llRealTimeView.setOnClickListener(null);
        llRealTimeView = null;
    }
}
