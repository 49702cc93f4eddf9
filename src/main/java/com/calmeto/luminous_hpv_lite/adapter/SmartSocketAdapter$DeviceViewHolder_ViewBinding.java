/*
 * Attaches the five views of a SmartSocketAdapter.DeviceViewHolder row to the holder's fields and
 * detaches them again. The constructor looks each view up by id in source and checks it against
 * the requested class. unbind sets the fields back to null so the holder no longer refers to the
 * row's views.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SmartSocketAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private SmartSocketAdapter.DeviceViewHolder target;

  public SmartSocketAdapter$DeviceViewHolder_ViewBinding(SmartSocketAdapter.DeviceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is missing, so a
    // layout lacking any of these ids fails as soon as the holder is built.
    target.constraintlayout = Utils.findRequiredViewAsType(source, R.id.constraintlayout, "field 'constraintlayout'", ConstraintLayout.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvSocketStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_socket_status, "field 'itemTvSocketStatus'", TextView.class);
    target.itemIvSocket = Utils.findRequiredViewAsType(source, R.id.item_iv_socket, "field 'itemIvSocket'", ImageView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmartSocketAdapter.DeviceViewHolder target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintlayout = null;
    target.itemTvTitle = null;
    target.itemTvSocketStatus = null;
    target.itemIvSocket = null;
    target.ivOpen = null;
  }
}
