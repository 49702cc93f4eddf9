/*
 * Connects BleAddDeviceFragment to the views under a given root. The constructor looks up each
 * required view and stores it in the fragment's matching field. The radar, refresh, complete and
 * network-help views get debounced listeners that all call OnViewClick. The network checkbox is
 * stored without a listener. References to the clicked views stay in this object so unbind can
 * detach their listeners after it clears the fragment's fields, and a missing id makes
 * construction throw.
 */
package com.calmeto.luminous_hpv_lite.device.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class BleAddDeviceFragment_ViewBinding implements Unbinder {
  private BleAddDeviceFragment target;

  private View view7f0a0388;

  private View view7f0a0c65;

  private View view7f0a0197;

  private View view7f0a06dd;

  public BleAddDeviceFragment_ViewBinding(final BleAddDeviceFragment target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast to ImageView for the field; the same view also gets
    // the click listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_radar, "field 'radar' and method 'OnViewClick'");
    target.radar = Utils.castView(view, R.id.img_radar, "field 'radar'", ImageView.class);
    view7f0a0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.scanDevices = Utils.findRequiredViewAsType(source, R.id.rv_scan_device, "field 'scanDevices'", RecyclerView.class);
    target.scanDevicesHaveAdded = Utils.findRequiredViewAsType(source, R.id.rv_scan_device_have_added, "field 'scanDevicesHaveAdded'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'refresh' and method 'OnViewClick'");
    target.refresh = Utils.castView(view, R.id.tv_refresh, "field 'refresh'", TextView.class);
    view7f0a0c65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tvHavaAdded = Utils.findRequiredViewAsType(source, R.id.tv_hava_added, "field 'tvHavaAdded'", TextView.class);
    target.deviceTips = Utils.findRequiredViewAsType(source, R.id.tv_add_device_tips, "field 'deviceTips'", TextView.class);
    target.bleTips = Utils.findRequiredViewAsType(source, R.id.layout_ble_tips, "field 'bleTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.complete_device, "field 'completeDevice' and method 'OnViewClick'");
    target.completeDevice = Utils.castView(view, R.id.complete_device, "field 'completeDevice'", TextView.class);
    view7f0a0197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Bound as a field only; no listener is attached here, so anything that reacts to the
    // checkbox's state has to be in the fragment.
    target.cbNetwork = Utils.findRequiredViewAsType(source, R.id.cb_network, "field 'cbNetwork'", CheckBox.class);
    // Click target only; the fragment has no field for this view, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.network_help, "method 'OnViewClick'");
    view7f0a06dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * Clears all nine view fields, including the checkbox, then removes and drops the four click
   * listeners; after the first call target is null, so a repeat call throws.
   */
  @Override
  public void unbind() {
    BleAddDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radar = null;
    target.scanDevices = null;
    target.scanDevicesHaveAdded = null;
    target.refresh = null;
    target.tvHavaAdded = null;
    target.deviceTips = null;
    target.bleTips = null;
    target.completeDevice = null;
    target.cbNetwork = null;

    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a0c65.setOnClickListener(null);
    view7f0a0c65 = null;
    view7f0a0197.setOnClickListener(null);
    view7f0a0197 = null;
    view7f0a06dd.setOnClickListener(null);
    view7f0a06dd = null;
  }
}
