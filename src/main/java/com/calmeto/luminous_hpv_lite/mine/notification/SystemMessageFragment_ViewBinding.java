/*
 * Connects SystemMessageFragment's three view fields to views found by id under the given root,
 * and nulls them on unbind. The constructor fails if any id is missing or its view has the wrong
 * type, since every lookup is required. The target reference is cleared before the fields, so
 * unbind can run only once.
 */
package com.calmeto.luminous_hpv_lite.mine.notification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessageFragment_ViewBinding implements Unbinder {
  private SystemMessageFragment target;

  public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
    this.target = target;

    target.srlSystemMessage = Utils.findRequiredViewAsType(source, R.id.srl_system_message, "field 'srlSystemMessage'", SmartRefreshLayout.class);
    target.rvSystemMessage = Utils.findRequiredViewAsType(source, R.id.rv_system_message, "field 'rvSystemMessage'", RecyclerView.class);
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SystemMessageFragment target = this.target;
    // Throwing here stops a repeated unbind; the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlSystemMessage = null;
    target.rvSystemMessage = null;
    target.llDevNoData = null;
  }
}
