package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Binds the holder's three fields to views in the inflated row. Each lookup throws if the id is
 * missing or has another type.
 */
public class TimeAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private TimeAdapter.TimeViewHolder target;

  @UiThread
  public TimeAdapter$TimeViewHolder_ViewBinding(TimeAdapter.TimeViewHolder target, View source) {
    this.target = target;

    target.llTimeAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_all_layout, "field 'llTimeAllLayout'", LinearLayout.class);
    target.ivTimeLogo = Utils.findRequiredViewAsType(source, R.id.iv_time_logo, "field 'ivTimeLogo'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeAdapter.TimeViewHolder target = this.target;
    // unbind works only once, and a second call throws. The target is dropped before its fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTimeAllLayout = null;
    target.ivTimeLogo = null;
    target.tvTime = null;
  }
}
