/*
 * Looks up the six views that DeviceSelectionFragment uses by their ids in the given root view and
 * stores them in its fields, checking each view's type; a missing id or a wrong type fails during
 * construction. unbind nulls those fields and the stored target.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DeviceSelectionFragment_ViewBinding implements Unbinder {
  private DeviceSelectionFragment target;

  public DeviceSelectionFragment_ViewBinding(DeviceSelectionFragment target, View source) {
    this.target = target;

    target.deviceRecycler = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'deviceRecycler'", RecyclerView.class);
    target.brandRecycler = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'brandRecycler'", RecyclerView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.llDeviceType = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'llDeviceType'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llNoData'", LinearLayout.class);
    target.llItemNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_item_no_data, "field 'llItemNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceSelectionFragment target = this.target;
    // The target is nulled before the fields, so any second unbind call stops here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecycler = null;
    target.brandRecycler = null;
    target.brand = null;
    target.llDeviceType = null;
    target.llNoData = null;
    target.llItemNoData = null;
  }
}
