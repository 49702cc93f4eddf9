/*
 * Binds and releases the view fields of EditAndNewTimingActivity for Butter Knife. The constructor
 * looks up each view id under a root view and stores it in the matching field. unbind nulls every
 * one of those fields and can run only once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mypicker.LoopView;
import com.calmeto.luminous_hpv_lite.R;

public class EditAndNewTimingActivity_ViewBinding implements Unbinder {
    private EditAndNewTimingActivity target;

    @UiThread
    public EditAndNewTimingActivity_ViewBinding(EditAndNewTimingActivity target) {
        // Uses the window's decor view as root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAndNewTimingActivity_ViewBinding(EditAndNewTimingActivity target, View source) {
        this.target = target;

        // Throws if an id is missing or the view has a different type; the quoted text names the
        // field in that error.
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
        target.tvTtleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTtleLeft'", TextView.class);
        target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
        target.hourPicker = Utils.findRequiredViewAsType(source, R.id.loop_Hour, "field 'hourPicker'", LoopView.class);
        target.minutePicker = Utils.findRequiredViewAsType(source, R.id.loop_minutes, "field 'minutePicker'", LoopView.class);
        target.llTimingSettings = Utils.findRequiredViewAsType(source, R.id.ll_timing_settings, "field 'llTimingSettings'", LinearLayout.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cb_open, "field 'cbOpen'", CheckBox.class);
        target.cbClose = Utils.findRequiredViewAsType(source, R.id.cb_close, "field 'cbClose'", CheckBox.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditAndNewTimingActivity target = this.target;
        // target is cleared first, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivArrowsLeft = null;
        target.ivArrowsRight = null;
        target.tvTtleLeft = null;
        target.tvArrowsRight = null;
        target.hourPicker = null;
        target.minutePicker = null;
        target.llTimingSettings = null;
        target.tvData = null;
        target.cbOpen = null;
        target.cbClose = null;
        target.tvDelete = null;
    }
}
