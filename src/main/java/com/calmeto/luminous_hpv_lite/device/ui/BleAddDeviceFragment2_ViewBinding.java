/*
 * Connects BleAddDeviceFragment2 to the views under a given root. The constructor finds each
 * required view and stores it in the fragment's matching field. It gives the radar, refresh,
 * complete and network-help views debounced listeners that all route to OnViewClick, and the
 * fragment tells them apart by view id. The clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners after clearing the fragment's references. If
 * the layout lacks any of these ids, the lookup throws during construction.
 */
package com.calmeto.luminous_hpv_lite.device.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class BleAddDeviceFragment2_ViewBinding implements Unbinder {
  private BleAddDeviceFragment2 target;

  private View view7f0a0388;

  private View view7f0a0c65;

  private View view7f0a0197;

  private View view7f0a06dd;

  public BleAddDeviceFragment2_ViewBinding(final BleAddDeviceFragment2 target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast
    // to its field type; the uncast reference is kept so its listener can be removed later.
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
    // The help view only takes clicks and has no field in the fragment, so this binding holds the
    // only reference to it.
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
   * Clears the fragment's eight view fields, then removes and drops the four listeners; because
   * target is nulled first, a second call throws.
   */
  @Override
  public void unbind() {
    BleAddDeviceFragment2 target = this.target;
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
