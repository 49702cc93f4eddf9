/*
 * Fills a selectable parameter row's holder with its whole-row layout, its checkbox image and its
 * name view, and clears them on unbind. The lookups are required, so a row layout missing any id
 * fails at construction.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.parameter_setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DeviceImportantParamSettingAdapter$DeviceParamViewHolder_ViewBinding implements Unbinder {
  private DeviceImportantParamSettingAdapter.DeviceParamViewHolder target;

  @UiThread
  public DeviceImportantParamSettingAdapter$DeviceParamViewHolder_ViewBinding(
      DeviceImportantParamSettingAdapter.DeviceParamViewHolder target, View source) {
    this.target = target;

    target.llParamAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_param_all_layout, "field 'llParamAllLayout'", LinearLayout.class);
    // cb_param is looked up as an ImageView, so the layout element must be one. The adapter swaps
    // its drawable to show the checked state.
    target.cbParam = Utils.findRequiredViewAsType(source, R.id.cb_param, "field 'cbParam'", ImageView.class);
    target.tvParamName = Utils.findRequiredViewAsType(source, R.id.tv_param_name, "field 'tvParamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceImportantParamSettingAdapter.DeviceParamViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParamAllLayout = null;
    target.cbParam = null;
    target.tvParamName = null;
  }
}
