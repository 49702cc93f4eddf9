/*
 * Binds the views and click handlers of LocalModeH5Activity's layout, using ButterKnife's
 * generated-binding pattern. The constructor looks up every view by id, stores it in the
 * activity's fields, and sends every click to the activity's single onViewClicked method. It also
 * keeps its own reference to each clickable view. unbind later uses those references to remove the
 * listeners and clear the activity's fields. It must run at most once, after construction.
 */
package com.calmeto.ble.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.ble.R;

public class LocalModeH5Activity_ViewBinding implements Unbinder {
  private LocalModeH5Activity target;

  /**
   * Each of these six fields holds a view that has a click listener attached, so unbind can detach
   * it. Three of them (finish, help, reload) have no matching field on the activity.
   */
  private View ivHelpView;

  private View tvRefreshView;

  private View clLinkedLayoutView;

  private View ivFinishView;

  private View tvHelpView;

  private View tvReloadView;

  /**
   * Searches the whole window by using the decor view as the root. The activity's content view
   * must therefore already be set when this runs.
   */
  public LocalModeH5Activity_ViewBinding(LocalModeH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from the source tree. The quoted description names the
   * field or method in that error, so a layout missing any of these ids fails here instead of
   * later with a null field.
   */
  public LocalModeH5Activity_ViewBinding(final LocalModeH5Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRadar = Utils.findRequiredViewAsType(source, R.id.iv_radar, "field 'ivRadar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
    target.tvDeviceTips = Utils.findRequiredViewAsType(source, R.id.tv_add_device_tips, "field 'tvDeviceTips'", TextView.class);
    target.tvBleDevice = Utils.findRequiredViewAsType(source, R.id.tv_ble_device, "field 'tvBleDevice'", TextView.class);
    target.clHintRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cl_hint_refresh, "field 'clHintRefreshLayout'", ConstraintLayout.class);
    target.clLayoutConst = Utils.findRequiredViewAsType(source, R.id.const_nearby_device, "field 'clLayoutConst'", ConstraintLayout.class);
    target.rvScanDevices = Utils.findRequiredViewAsType(source, R.id.rv_scan_device, "field 'rvScanDevices'", RecyclerView.class);
    target.llBleNoDeviceTips = Utils.findRequiredViewAsType(source, R.id.layout_ble_no_device_tips, "field 'llBleNoDeviceTips'", LinearLayout.class);
    target.llBleNoNetworkTips = Utils.findRequiredViewAsType(source, R.id.layout_ble_no_network_tips, "field 'llBleNoNetworkTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_linked_layout, "field 'clLinkedLayout' and method 'onViewClicked'");
    target.clLinkedLayout = Utils.castView(view, R.id.cl_linked_layout, "field 'clLinkedLayout'", ConstraintLayout.class);
    clLinkedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvPNAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_pn_address_detail, "field 'tvPNAddressDetail'", TextView.class);
    // Bound only for its click; no activity field receives this view, so the activity tells the
    // three buttons apart by view id in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local and clearing the field first makes a second unbind call throw
    // instead of touching views that were already released.
    LocalModeH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivHelp = null;
    target.ivRadar = null;
    target.tvRefresh = null;
    target.tvAddDevice = null;
    target.tvDeviceTips = null;
    target.tvBleDevice = null;
    target.clHintRefreshLayout = null;
    target.clLayoutConst = null;
    target.rvScanDevices = null;
    target.llBleNoDeviceTips = null;
    target.llBleNoNetworkTips = null;
    target.clLinkedLayout = null;
    target.tvDeviceName = null;
    target.tvPNAddressDetail = null;

    // The anonymous listeners hold the activity, so they must be detached before the references
    // are dropped. Otherwise the views would keep the activity reachable.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    clLinkedLayoutView.setOnClickListener(null);
    clLinkedLayoutView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
  }
}
