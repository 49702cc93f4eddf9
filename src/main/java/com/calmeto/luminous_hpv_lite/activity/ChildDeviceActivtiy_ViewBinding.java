/*
 * Connects ChildDeviceActivtiy's annotated fields to views found under a source view and routes
 * clicks on the back button, right icon and collector row to onViewClicked. The constructor looks
 * up each view by id and casts it. It keeps the three clickable views in fields so unbind can
 * later clear their listeners. unbind nulls every bound field on the activity and may be called
 * only once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ChildDeviceActivtiy_ViewBinding implements Unbinder {
    private ChildDeviceActivtiy target;

    /**
     * Back button, right icon and collector row, held only so unbind can remove their click
     * listeners.
     */
    private View view7f0a03c7;
    private View view7f0a020a;
    private View view7f0a07d3;

    public ChildDeviceActivtiy_ViewBinding(ChildDeviceActivtiy target) {
        // With only the activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public ChildDeviceActivtiy_ViewBinding(final ChildDeviceActivtiy target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'leftJian' and method 'onViewClicked'");
        target.leftJian = Utils.castView(view, R.id.iv_back, "field 'leftJian'", ImageView.class);
        view7f0a03c7 = view;
        // DebouncingOnClickListener suppresses clicks that follow one another in quick succession
        // before calling doClick; onViewClicked adds its own ToolUtil.isFastClick check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast, throwing if the view is absent
        // or of another type.
        target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
        target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
        target.snNum = Utils.findRequiredViewAsType(source, R.id.sn_num, "field 'snNum'", TextView.class);
        target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", TextView.class);
        target.alarm = Utils.findRequiredViewAsType(source, R.id.alarm, "field 'alarm'", TextView.class);
        target.shuCaiNum = Utils.findRequiredViewAsType(source, R.id.shu_cai_num, "field 'shuCaiNum'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.slidigTab = Utils.findRequiredViewAsType(source, R.id.slidig_tab, "field 'slidigTab'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.device_right_icon, "field 'rightIcon' and method 'onViewClicked'");
        target.rightIcon = Utils.castView(view, R.id.device_right_icon, "field 'rightIcon'", ImageView.class);
        view7f0a020a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_liner, "field 'reLiner' and method 'onViewClicked'");
        target.reLiner = Utils.castView(view, R.id.re_liner, "field 'reLiner'", RelativeLayout.class);
        view7f0a07d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChildDeviceActivtiy target = this.target;
        // A second unbind fails here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftJian = null;
        target.deviceName = null;
        target.deviceType = null;
        target.snNum = null;
        target.online = null;
        target.alarm = null;
        target.shuCaiNum = null;
        target.viewPager = null;
        target.slidigTab = null;
        target.rightIcon = null;
        target.sn = null;
        target.reLiner = null;

        // Listeners are cleared so these views no longer call back into the released activity.
        view7f0a03c7.setOnClickListener(null);
        view7f0a03c7 = null;
        view7f0a020a.setOnClickListener(null);
        view7f0a020a = null;
        view7f0a07d3.setOnClickListener(null);
        view7f0a07d3 = null;
    }
}
