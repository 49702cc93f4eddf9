/*
 * Connects the fields of DeviceAlarmAdapter.DeviceViewHolder to the views of an inflated alarm
 * row, and later breaks that link. ButterKnife.bind, called from the holder's constructor, finds
 * this class by the holder's binary name plus the _ViewBinding suffix, so renaming or moving the
 * holder without this class stops the binding. The constructor must run before any holder field is
 * read, and unbind may run at most once.
 */
package com.calmeto.newvalue.alarm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luminous.HPVLite.R;

public class DeviceAlarmAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private DeviceAlarmAdapter.DeviceViewHolder target;

  /**
   * Each lookup searches the row for the id and casts the view to the field's type; if the id is
   * absent the lookup throws with the quoted field name in its message, so a layout lacking any of
   * these fifteen views fails as soon as the holder is created.
   */
  public DeviceAlarmAdapter$DeviceViewHolder_ViewBinding(DeviceAlarmAdapter.DeviceViewHolder target,
      View source) {
    this.target = target;

    target.clAllDeviceLayout = Utils.findRequiredViewAsType(source, R.id.cl_all_device, "field 'clAllDeviceLayout'", ConstraintLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAlarmDescription = Utils.findRequiredViewAsType(source, R.id.tv_alarm_description, "field 'tvAlarmDescription'", TextView.class);
    target.ivTimeLogo = Utils.findRequiredViewAsType(source, R.id.iv_time_logo, "field 'ivTimeLogo'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvSeparator = Utils.findRequiredViewAsType(source, R.id.tv_separator, "field 'tvSeparator'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvAlarmCodeName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_code_name, "field 'tvAlarmCodeName'", TextView.class);
    target.tvAlarmCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_alarm_code_num, "field 'tvAlarmCodeNum'", TextView.class);
    target.tvInverterName = Utils.findRequiredViewAsType(source, R.id.tv_inverter_name, "field 'tvInverterName'", TextView.class);
    target.tvInverterNum = Utils.findRequiredViewAsType(source, R.id.tv_inverter_num, "field 'tvInverterNum'", TextView.class);
    // The device name id comes from the login module's resources, so both row layouts the adapter
    // can inflate must contain a view with that id.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, com.calmeto.login.R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.clCoverageLayout = Utils.findRequiredViewAsType(source, R.id.cl_coverage, "field 'clCoverageLayout'", ConstraintLayout.class);
    target.ivOverlookAlarm = Utils.findRequiredViewAsType(source, R.id.iv_overlook_alarm, "field 'ivOverlookAlarm'", ImageView.class);
    target.tvOverlookAlarm = Utils.findRequiredViewAsType(source, R.id.tv_overlook_alarm, "field 'tvOverlookAlarm'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceAlarmAdapter.DeviceViewHolder target = this.target;
    // A second unbind, or one after the target is gone, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAllDeviceLayout = null;
    target.tvType = null;
    target.tvAlarmDescription = null;
    target.ivTimeLogo = null;
    target.tvStartTime = null;
    target.tvSeparator = null;
    target.tvEndTime = null;
    target.tvAlarmCodeName = null;
    target.tvAlarmCodeNum = null;
    target.tvInverterName = null;
    target.tvInverterNum = null;
    target.tvDeviceName = null;
    target.clCoverageLayout = null;
    target.ivOverlookAlarm = null;
    target.tvOverlookAlarm = null;
  }
}
