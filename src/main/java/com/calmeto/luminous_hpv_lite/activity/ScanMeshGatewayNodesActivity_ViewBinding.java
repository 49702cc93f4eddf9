/*
 * Fills seventeen view fields of ScanMeshGatewayNodesActivity from its layout and clears them
 * again on unbind. No click listeners are attached, so unlike the other binding classes it keeps
 * no views of its own, only the target. The lookups run in order and stop at the first missing or
 * mistyped view, which leaves later fields unset.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ScanMeshGatewayNodesActivity_ViewBinding implements Unbinder {
  /**
   * The only reference this object holds; nulled on unbind to mark the bindings as cleared.
   */
  private ScanMeshGatewayNodesActivity target;

  @UiThread
  public ScanMeshGatewayNodesActivity_ViewBinding(ScanMeshGatewayNodesActivity target) {
    // Looks up views under the window's decor view, which holds the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanMeshGatewayNodesActivity_ViewBinding(ScanMeshGatewayNodesActivity target,
      View source) {
    // Assigned before the lookups, so target stays set even if a later lookup throws.
    this.target = target;
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGatewayPn = Utils.findRequiredViewAsType(source, R.id.tv_gateway_pn, "field 'tvGatewayPn'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.ivRadar = Utils.findRequiredViewAsType(source, R.id.iv_radar, "field 'ivRadar'", ImageView.class);
    target.rvScanDevice = Utils.findRequiredViewAsType(source, R.id.rv_scan_device, "field 'rvScanDevice'", RecyclerView.class);
    target.tvAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
    target.tvAddDeviceTips = Utils.findRequiredViewAsType(source, R.id.tv_add_device_tips, "field 'tvAddDeviceTips'", TextView.class);
    // Field name and layout id differ here: layoutMeshTips comes from layout_ble_tips, and
    // ivMeshNotFind below comes from img_ble_not_find, so renaming either side needs both kept in
    // step.
    target.layoutMeshTips = Utils.findRequiredViewAsType(source, R.id.layout_ble_tips, "field 'layoutMeshTips'", LinearLayout.class);
    target.ivMeshNotFind = Utils.findRequiredViewAsType(source, R.id.img_ble_not_find, "field 'ivMeshNotFind'", ImageView.class);
    // The view with this id must be a ConstraintLayout or a subclass, or the call throws.
    target.clCelect = Utils.findRequiredViewAsType(source, R.id.cl_celect, "field 'clCelect'", ConstraintLayout.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.tvAddAll = Utils.findRequiredViewAsType(source, R.id.tv_add_all, "field 'tvAddAll'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanMeshGatewayNodesActivity target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every field set in the constructor is nulled here so the activity holds no stale views after
    // unbind.
    target.ivArrowsLeft = null;
    target.ivArrowsRight = null;
    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.tvGatewayPn = null;
    target.tvRefresh = null;
    target.ivRadar = null;
    target.rvScanDevice = null;
    target.tvAddDevice = null;
    target.tvAddDeviceTips = null;
    target.layoutMeshTips = null;
    target.ivMeshNotFind = null;
    target.clCelect = null;
    target.cbSelectAll = null;
    target.tvSelectAll = null;
    target.tvAddAll = null;
    target.tvComplete = null;
  }
}
