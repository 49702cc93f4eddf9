/*
 * Wires a NetworkingEquipmentAdapter row holder to its views. The constructor finds seven views in
 * the inflated row by id and stores each one in the matching holder field, and unbind later clears
 * them. The holder's ButterKnife.bind call reaches this constructor, so the fields are filled
 * before setDeviceHolder reads them. Each instance can be unbound only once.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class NetworkingEquipmentAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private NetworkingEquipmentAdapter.DeviceViewHolder target;

  public NetworkingEquipmentAdapter$DeviceViewHolder_ViewBinding(
      NetworkingEquipmentAdapter.DeviceViewHolder target, View source) {
    // The target is kept so unbind knows which holder to clear, and nulling it also marks the
    // binding as finished.
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from the row layout
    // or the view is not of the given type.
    target.constraintlayout = Utils.findRequiredViewAsType(source, R.id.dev_es_container, "field 'constraintlayout'", ConstraintLayout.class);
    target.tvDevName = Utils.findRequiredViewAsType(source, R.id.tv_dev_name, "field 'tvDevName'", TextView.class);
    target.tvNetWorked = Utils.findRequiredViewAsType(source, R.id.tv_networked, "field 'tvNetWorked'", TextView.class);
    target.tvConnected = Utils.findRequiredViewAsType(source, R.id.tv_connected, "field 'tvConnected'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRename = Utils.findRequiredViewAsType(source, R.id.tv_rename, "field 'tvRename'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkingEquipmentAdapter.DeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintlayout = null;
    target.tvDevName = null;
    target.tvNetWorked = null;
    target.tvConnected = null;
    target.tvTime = null;
    target.tvRename = null;
    target.tvDelete = null;
  }
}
