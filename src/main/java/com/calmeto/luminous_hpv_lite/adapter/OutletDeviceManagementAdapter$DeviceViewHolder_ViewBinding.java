/*
 * Wires an OutletDeviceManagementAdapter.DeviceViewHolder to its row views. The constructor looks
 * up the container, the title and status texts, three images and the check box by id and stores
 * them in the holder, and unbind sets them to null.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class OutletDeviceManagementAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private OutletDeviceManagementAdapter.DeviceViewHolder target;

  public OutletDeviceManagementAdapter$DeviceViewHolder_ViewBinding(
      OutletDeviceManagementAdapter.DeviceViewHolder target, View source) {
    // Holding the target lets unbind find the holder, and clearing it makes a second unbind throw
    // instead of running twice.
    this.target = target;

    target.constraintlayout = Utils.findRequiredViewAsType(source, R.id.constraintlayout, "field 'constraintlayout'", ConstraintLayout.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvSocketStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_socket_status, "field 'itemTvSocketStatus'", TextView.class);
    target.itemIvSocket = Utils.findRequiredViewAsType(source, R.id.item_iv_socket, "field 'itemIvSocket'", ImageView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    // The check view must be a CheckBox in the layout; a type mismatch or a missing id throws with
    // the field name in the message.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutletDeviceManagementAdapter.DeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintlayout = null;
    target.itemTvTitle = null;
    target.itemTvSocketStatus = null;
    target.itemIvSocket = null;
    target.ivOpen = null;
    target.check = null;
    target.ivEdit = null;
  }
}
