/*
 * Binds the realtime-power fragment's view fields to the views found under a given root view. It
 * also routes clicks on three of those views to the fragment's onViewClicked through debouncing
 * listeners. The constructor must run first, because unbind reads the stored target and the three
 * stored clickable views. After a successful unbind the target is null, so a second unbind throws
 * instead of clearing again.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public class MicroInverterPVRealtimePowerFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; a null value is how unbind detects that bindings were
     * already cleared.
     */
    private MicroInverterPVRealtimePowerFragment target;

    /**
     * These three fields keep the views that received click listeners, so that unbind can detach
     * exactly those listeners later.
     */
    private View view7f0a05fb;
    private View view7f0a03fd;
    private View view7f0a03fc;

    public MicroInverterPVRealtimePowerFragment_ViewBinding(final MicroInverterPVRealtimePowerFragment target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted description if the id is absent under source,
        // so a layout missing any of these views fails here rather than later on a null field.
        target.tabDeviceNewSituation = Utils.findRequiredViewAsType(source, R.id.tab_device_new_situation, "field 'tabDeviceNewSituation'", TabLayout.class);
        target.vpDeviceAdditions = Utils.findRequiredViewAsType(source, R.id.vp_device_additions, "field 'vpDeviceAdditions'", ViewPager2.class);
        target.llDateOperation = Utils.findRequiredViewAsType(source, R.id.ll_date_operation, "field 'llDateOperation'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDeviceNewSituationHint = Utils.findRequiredViewAsType(source, R.id.tv_device_new_situation_hint, "field 'tvDeviceNewSituationHint'", TextView.class);
        // This view is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and kept in view7f0a03fd for the listener.
        View view = Utils.findRequiredView(source, R.id.iv_date_select_right, "field 'ivDateSelectRight' and method 'onViewClicked'");
        target.ivDateSelectRight = Utils.castView(view, R.id.iv_date_select_right, "field 'ivDateSelectRight'", ImageView.class);
        view7f0a03fd = view;
        // The debouncing listener suppresses a click that arrives before the previous one has been
        // handled, so rapid taps reach onViewClicked once; all three listeners forward to that
        // same method, which tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
        target.cvRoot = Utils.findRequiredViewAsType(source, R.id.cv_root, "field 'cvRoot'", CardView.class);
        target.llRealtime = Utils.findRequiredViewAsType(source, R.id.ll_real_time, "field 'llRealtime'", LinearLayout.class);
        target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tvRealtime'", TextView.class);
        target.flRealtimePower = Utils.findRequiredViewAsType(source, R.id.fl_realtime_power, "field 'flRealtimePower'", FrameLayout.class);
        target.llDevNoData1 = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data1, "field 'llDevNoData1'", LinearLayout.class);
        target.cvRoot1 = Utils.findRequiredViewAsType(source, R.id.cv_root1, "field 'cvRoot1'", CardView.class);
        // ll_select_date only needs a click handler, not a field, so the reused local is stored in
        // view7f0a05fb alone.
        view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
        view7f0a05fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_date_select_left, "method 'onViewClicked'");
        view7f0a03fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MicroInverterPVRealtimePowerFragment target = this.target;
        // A second unbind hits this branch because the first one nulled the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so that a failure part-way still leaves the
        // binding marked as used.
        this.target = null;

        target.tabDeviceNewSituation = null;
        target.vpDeviceAdditions = null;
        target.llDateOperation = null;
        target.tvDate = null;
        target.tvDeviceNewSituationHint = null;
        target.ivDateSelectRight = null;
        target.llDevNoData = null;
        target.cvRoot = null;
        target.llRealtime = null;
        target.tvRealtime = null;
        target.flRealtimePower = null;
        target.llDevNoData1 = null;
        target.cvRoot1 = null;

        // Detaching the listeners drops the views' references to the anonymous listeners, each of
        // which captures target.
        view7f0a03fd.setOnClickListener(null);
        view7f0a03fd = null;
        view7f0a05fb.setOnClickListener(null);
        view7f0a05fb = null;
        view7f0a03fc.setOnClickListener(null);
        view7f0a03fc = null;
    }
}
