/*
 * Fills the four views of one device parameter row (logo, value, unit and name) into a view holder
 * from its item view, and clears them again on unbind. The lookups are required, so a row layout
 * missing any of these ids fails at construction time.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DeviceParamAdapter$DeviceParamViewHolder_ViewBinding implements Unbinder {
  private DeviceParamAdapter.DeviceParamViewHolder target;

  @UiThread
  public DeviceParamAdapter$DeviceParamViewHolder_ViewBinding(
      DeviceParamAdapter.DeviceParamViewHolder target, View source) {
    // The target is kept only so unbind can clear the same holder later.
    this.target = target;

    target.ivParamLogo = Utils.findRequiredViewAsType(source, R.id.iv_param_logo, "field 'ivParamLogo'", ImageView.class);
    target.tvParamNum = Utils.findRequiredViewAsType(source, R.id.tv_param_num, "field 'tvParamNum'", TextView.class);
    target.tvParamUnit = Utils.findRequiredViewAsType(source, R.id.tv_param_unit, "field 'tvParamUnit'", TextView.class);
    target.tvParamName = Utils.findRequiredViewAsType(source, R.id.tv_param_name, "field 'tvParamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceParamAdapter.DeviceParamViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivParamLogo = null;
    target.tvParamNum = null;
    target.tvParamUnit = null;
    target.tvParamName = null;
  }
}
