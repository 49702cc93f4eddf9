/*
 * Connects AlarmMessageFragment's three view fields to views found by id under the given root, and
 * clears them on unbind. Because findRequiredViewAsType is used, the constructor fails if any id
 * is missing or its view has the wrong type. unbind works once; it clears the target reference
 * before the fields.
 */
package com.calmeto.luminous_hpv_lite.mine.notification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlarmMessageFragment_ViewBinding implements Unbinder {
  private AlarmMessageFragment target;

  public AlarmMessageFragment_ViewBinding(AlarmMessageFragment target, View source) {
    this.target = target;

    target.srlAlarmMessage = Utils.findRequiredViewAsType(source, R.id.srl_alarm_message, "field 'srlAlarmMessage'", SmartRefreshLayout.class);
    target.rvAlarmMessage = Utils.findRequiredViewAsType(source, R.id.rv_alarm_message, "field 'rvAlarmMessage'", RecyclerView.class);
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlarmMessageFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlAlarmMessage = null;
    target.rvAlarmMessage = null;
    target.llDevNoData = null;
  }
}
