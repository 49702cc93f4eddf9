/*
 * Butter Knife binding that fills the seven view fields of MESHNetworkingActivity by resource id
 * and sets them to null again on unbind; click listeners are not wired here, because the activity
 * sets them itself in initListener.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class MESHNetworkingActivity_ViewBinding implements Unbinder {
  private MESHNetworkingActivity target;

  /**
   * Looks up views from the activity window's decor view.
   */
  public MESHNetworkingActivity_ViewBinding(MESHNetworkingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MESHNetworkingActivity_ViewBinding(MESHNetworkingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or has a different view type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivBack'", ImageView.class);
    target.clNetworking = Utils.findRequiredViewAsType(source, R.id.cl_networking, "field 'clNetworking'", ConstraintLayout.class);
    target.clNetworkingNum = Utils.findRequiredViewAsType(source, R.id.cl_networking_num, "field 'clNetworkingNum'", ConstraintLayout.class);
    target.tvPnNum = Utils.findRequiredViewAsType(source, R.id.tv_pn_num, "field 'tvPnNum'", TextView.class);
    target.tvGatewayNum = Utils.findRequiredViewAsType(source, R.id.tv_gateway_num, "field 'tvGatewayNum'", TextView.class);
    target.tvNetworkedEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_networked_equipment_num, "field 'tvNetworkedEquipmentNum'", TextView.class);
    target.tvDeviceConnectedNum = Utils.findRequiredViewAsType(source, R.id.tv_device_connected_num, "field 'tvDeviceConnectedNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MESHNetworkingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.clNetworking = null;
    target.clNetworkingNum = null;
    target.tvPnNum = null;
    target.tvGatewayNum = null;
    target.tvNetworkedEquipmentNum = null;
    target.tvDeviceConnectedNum = null;
  }
}
