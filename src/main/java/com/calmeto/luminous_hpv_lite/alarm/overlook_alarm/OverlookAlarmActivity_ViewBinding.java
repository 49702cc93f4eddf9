/*
 * Butter Knife view binding for OverlookAlarmActivity. The constructor looks up four required
 * views in the source view and stores them in the activity's fields. By default the source is the
 * window's decor view. unbind clears those fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.calmeto.luminous_hpv_lite.alarm.overlook_alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OverlookAlarmActivity_ViewBinding implements Unbinder {
  private OverlookAlarmActivity target;

  @UiThread
  public OverlookAlarmActivity_ViewBinding(OverlookAlarmActivity target) {
    // Binding against the decor view lets the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverlookAlarmActivity_ViewBinding(OverlookAlarmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or has the wrong view type. The quoted
    // field name is used to describe that failure.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.slOverlookAlarm = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'slOverlookAlarm'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OverlookAlarmActivity target = this.target;
    // A null target means unbind already ran, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.clNoDataLayout = null;
    target.slOverlookAlarm = null;
  }
}
