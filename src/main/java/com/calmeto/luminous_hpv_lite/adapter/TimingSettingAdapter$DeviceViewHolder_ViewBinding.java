/*
 * Fills the seven view fields of a TimingSettingAdapter.DeviceViewHolder from an inflated row, and
 * clears them again on unbind. The constructor runs when ButterKnife.bind is called from the
 * holder's constructor and looks up each view by id. A missing id or a view of the wrong type
 * fails right there, with the quoted field name in the error.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class TimingSettingAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private TimingSettingAdapter.DeviceViewHolder target;

  @UiThread
  public TimingSettingAdapter$DeviceViewHolder_ViewBinding(TimingSettingAdapter.DeviceViewHolder target,
      View source) {
    this.target = target;

    target.clAllDeviceLayout = Utils.findRequiredViewAsType(source, R.id.cl_all_device, "field 'clAllDeviceLayout'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOutletSwitch = Utils.findRequiredViewAsType(source, R.id.tv_outlet_switch, "field 'tvOutletSwitch'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.ivTimingSettings = Utils.findRequiredViewAsType(source, R.id.iv_timing_settings, "field 'ivTimingSettings'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingSettingAdapter.DeviceViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first and then each view, so the views can be collected even
    // if this binding object stays alive.
    this.target = null;

    target.clAllDeviceLayout = null;
    target.tvTime = null;
    target.tvOutletSwitch = null;
    target.tvData = null;
    target.check = null;
    target.ivTimingSettings = null;
    target.ivDelete = null;
  }
}
