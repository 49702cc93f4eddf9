/*
 * Binds the ten view fields of SmartSocketDetailsActivity to their layout views by id, and clears
 * them again on unbind. No click listeners are attached here; the activity wires those itself in
 * initListener.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SmartSocketDetailsActivity_ViewBinding implements Unbinder {
    private SmartSocketDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set on the
     * activity.
     */
    public SmartSocketDetailsActivity_ViewBinding(SmartSocketDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmartSocketDetailsActivity_ViewBinding(SmartSocketDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted text names the field in that error.
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTtleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTtleLeft'", TextView.class);
        target.tvSocket = Utils.findRequiredViewAsType(source, R.id.tv_socket, "field 'tvSocket'", TextView.class);
        target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
        target.tvOnOffState = Utils.findRequiredViewAsType(source, R.id.tv_on_off_state, "field 'tvOnOffState'", TextView.class);
        target.ivSocket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'ivSocket'", ImageView.class);
        target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        target.llTimingSettings = Utils.findRequiredViewAsType(source, R.id.ll_timing_settings, "field 'llTimingSettings'", LinearLayout.class);
        target.llEnergyUsed = Utils.findRequiredViewAsType(source, R.id.ll_energy_used, "field 'llEnergyUsed'", LinearLayout.class);
        target.tvEnergyPower = Utils.findRequiredViewAsType(source, R.id.tv_energy_power, "field 'tvEnergyPower'", TextView.class);
    }

    @Override
    public void unbind() {
        SmartSocketDetailsActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds its views after unbinding.
        target.ivArrowsLeft = null;
        target.tvTtleLeft = null;
        target.tvSocket = null;
        target.ivArrowsRight = null;
        target.tvOnOffState = null;
        target.ivSocket = null;
        target.ivSwitch = null;
        target.llTimingSettings = null;
        target.llEnergyUsed = null;
        target.tvEnergyPower = null;
    }
}
