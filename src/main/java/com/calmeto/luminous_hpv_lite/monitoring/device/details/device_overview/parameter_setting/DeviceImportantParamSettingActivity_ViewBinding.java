/*
 * Binds the five views of the parameter setting screen (back arrow, title, right-hand text, list
 * and empty-state layout) into the activity's fields and clears them on unbind. The lookups are
 * required, so a missing id or a mismatched type throws at construction. The one-argument form
 * searches the window's decor view, so it finds the views only after the activity's layout has
 * been set.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.parameter_setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DeviceImportantParamSettingActivity_ViewBinding implements Unbinder {
  private DeviceImportantParamSettingActivity target;

  @UiThread
  public DeviceImportantParamSettingActivity_ViewBinding(
      DeviceImportantParamSettingActivity target) {
    // The decor view is the root of the whole window, so ids are searched across the activity's
    // full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceImportantParamSettingActivity_ViewBinding(
      DeviceImportantParamSettingActivity target, View source) {
    // The activity is kept only so unbind can clear the same fields later.
    this.target = target;

    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llNoDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_data_layout, "field 'llNoDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceImportantParamSettingActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These must mirror the constructor's assignments, so no view reference outlives the layout.
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.tvArrowsRight = null;
    target.mRecyclerView = null;
    target.llNoDataLayout = null;
  }
}
