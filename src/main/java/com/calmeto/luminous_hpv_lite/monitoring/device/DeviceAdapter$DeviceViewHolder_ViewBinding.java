/*
 * Binds the fourteen views of one device list row to a DeviceAdapter.DeviceViewHolder. Each view
 * is looked up by resource id in the row's root, cast to the field's declared type and assigned.
 * Construction throws if any id is missing, so every row layout the adapter inflates must contain
 * all of these ids. unbind sets the same fields back to null and clears the stored holder, so
 * calling it a second time throws.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DeviceAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the null value serves as the already-unbound marker.
   */
  private DeviceAdapter.DeviceViewHolder target;

  public DeviceAdapter$DeviceViewHolder_ViewBinding(DeviceAdapter.DeviceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is independent of the others; the first id that is not found aborts the
    // constructor with an exception naming the field in quotes.
    target.clAllDeviceLayout = Utils.findRequiredViewAsType(source, R.id.cl_all_device, "field 'clAllDeviceLayout'", ConstraintLayout.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSnHint = Utils.findRequiredViewAsType(source, R.id.tv_sn_hint, "field 'tvSnHint'", TextView.class);
    target.tvSnNum = Utils.findRequiredViewAsType(source, R.id.tv_sn_num, "field 'tvSnNum'", TextView.class);
    target.tvPnHint = Utils.findRequiredViewAsType(source, R.id.tv_pn_hint, "field 'tvPnHint'", TextView.class);
    target.tvPnNum = Utils.findRequiredViewAsType(source, R.id.tv_pn_num, "field 'tvPnNum'", TextView.class);
    // This is the overlay that holds the follow and delete controls; the adapter shows or hides it
    // according to each item's selected flag.
    target.clCoverageLayout = Utils.findRequiredViewAsType(source, R.id.cl_coverage, "field 'clCoverageLayout'", ConstraintLayout.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceAdapter.DeviceViewHolder target = this.target;
    // Refuses a repeated unbind, because the fields were already cleared and the target reference
    // is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the holder no longer refers to any of the row's views.
    target.clAllDeviceLayout = null;
    target.ivDevice = null;
    target.tvDeviceName = null;
    target.tvTrade = null;
    target.tvType = null;
    target.tvSnHint = null;
    target.tvSnNum = null;
    target.tvPnHint = null;
    target.tvPnNum = null;
    target.clCoverageLayout = null;
    target.ivFollow = null;
    target.tvFollow = null;
    target.ivDelete = null;
    target.tvDelete = null;
  }
}
