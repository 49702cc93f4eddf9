/*
 * Connects ProjectAlarmFragment to its layout. The constructor looks up each annotated view by id
 * in source, checks its type and stores it in the fragment's fields. It also attaches debounced
 * click listeners to ll_making, ll_alarm_level and ll_filter_date that forward to onViewClicked.
 * unbind undoes this by nulling the fragment's view fields and detaching those three listeners,
 * and it may run only once.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ProjectAlarmFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as already released.
     */
    private ProjectAlarmFragment target;

    /**
     * The three clickable header views are kept so unbind can remove their listeners;
     * ll_filter_date has no fragment field, so this binding holds the only reference to it.
     */
    private View view7f0a05c5;
    private View view7f0a0564;
    private View view7f0a05a6;

    public ProjectAlarmFragment_ViewBinding(ProjectAlarmFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field when the id is absent from the
        // layout, so a mismatched layout fails at bind time.
        view = Utils.findRequiredView(source, R.id.ll_making, "field 'llMaking' and method 'onViewClicked'");
        target.llMaking = Utils.castView(view, R.id.ll_making, "field 'llMaking'", LinearLayout.class);
        view7f0a05c5 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, on top of the
        // fragment's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMaking = Utils.findRequiredViewAsType(source, R.id.tv_making, "field 'tvMaking'", TextView.class);
        target.ivMaking = Utils.findRequiredViewAsType(source, R.id.iv_making, "field 'ivMaking'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_alarm_level, "field 'llAlarmLevel' and method 'onViewClicked'");
        target.llAlarmLevel = Utils.castView(view, R.id.ll_alarm_level, "field 'llAlarmLevel'", LinearLayout.class);
        view7f0a0564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tvAlarmLevel'", TextView.class);
        target.ivAlarmLevel = Utils.findRequiredViewAsType(source, R.id.iv_alarm_level, "field 'ivAlarmLevel'", ImageView.class);
        target.tvFilterDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_date, "field 'tvFilterDate'", TextView.class);
        target.ivFilterDate = Utils.findRequiredViewAsType(source, R.id.iv_filter_date, "field 'ivFilterDate'", ImageView.class);
        target.rlAllDataBar = Utils.findRequiredViewAsType(source, R.id.rl_all_date_bar, "field 'rlAllDataBar'", RelativeLayout.class);
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
        target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
        // Only a listener is needed for this view; the fragment keeps no field for it.
        view = Utils.findRequiredView(source, R.id.ll_filter_date, "method 'onViewClicked'");
        view7f0a05a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectAlarmFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llMaking = null;
        target.tvMaking = null;
        target.ivMaking = null;
        target.llAlarmLevel = null;
        target.tvAlarmLevel = null;
        target.ivAlarmLevel = null;
        target.tvFilterDate = null;
        target.ivFilterDate = null;
        target.rlAllDataBar = null;
        target.ivArrowsLeft = null;
        target.tvTime = null;
        target.ivArrowsRight = null;
        target.clNoDataLayout = null;

        // Listeners are removed so these views no longer call back into the released fragment.
        view7f0a05c5.setOnClickListener(null);
        view7f0a05c5 = null;
        view7f0a0564.setOnClickListener(null);
        view7f0a0564 = null;
        view7f0a05a6.setOnClickListener(null);
        view7f0a05a6 = null;
    }
}
