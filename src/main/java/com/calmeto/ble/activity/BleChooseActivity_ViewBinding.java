/*
 * Binds BleChooseActivity's views to its fields and sends clicks from seven views to
 * target.onViewClicked. The constructor looks up each view id in a source view, stores it in the
 * activity field of the matching type, and keeps its own reference to every clickable view. unbind
 * undoes all of this and may run only once per binding; a second call throws
 * IllegalStateException.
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

public class BleChooseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the marker that bindings are already gone.
   */
  private BleChooseActivity target;

  /**
   * Kept only so unbind can detach the click listeners; three of these views have no activity
   * field.
   */
  private View ivHelpView;
  private View ivRadarView;
  private View tvRefreshView;
  private View clLinkedLayoutView;
  private View ivFinishView;
  private View reloadTextView;
  private View helpTextView;

  public BleChooseActivity_ViewBinding(BleChooseActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BleChooseActivity_ViewBinding(final BleChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception carrying the quoted description when the id
    // is missing or the view is of another type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // For views that are both a field and a click source, the view is looked up once, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same onViewClicked with the tapped view, so the activity must
        // branch on the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_radar, "field 'ivRadar' and method 'onViewClicked'");
    target.ivRadar = Utils.castView(view, R.id.iv_radar, "field 'ivRadar'", ImageView.class);
    ivRadarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvScanDevices = Utils.findRequiredViewAsType(source, R.id.rv_scan_device, "field 'rvScanDevices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views follow; they get fields but no listeners.
    target.tvAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
    target.tvDeviceTips = Utils.findRequiredViewAsType(source, R.id.tv_add_device_tips, "field 'tvDeviceTips'", TextView.class);
    target.tvBleDevice = Utils.findRequiredViewAsType(source, R.id.tv_ble_device, "field 'tvBleDevice'", TextView.class);
    target.clLayoutConst = Utils.findRequiredViewAsType(source, R.id.const_nearby_device, "field 'clLayoutConst'", ConstraintLayout.class);
    target.llBleTips = Utils.findRequiredViewAsType(source, R.id.layout_ble_tips, "field 'llBleTips'", LinearLayout.class);
    target.ivBleNotFind = Utils.findRequiredViewAsType(source, R.id.img_ble_not_find, "field 'ivBleNotFind'", ImageView.class);
    target.clHintRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cl_hint_refresh, "field 'clHintRefreshLayout'", ConstraintLayout.class);
    target.llBleNoDeviceTips = Utils.findRequiredViewAsType(source, R.id.layout_ble_no_device_tips, "field 'llBleNoDeviceTips'", LinearLayout.class);
    target.llBleNoNetworkTips = Utils.findRequiredViewAsType(source, R.id.layout_ble_no_network_tips, "field 'llBleNoNetworkTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_linked_layout, "field 'clLinkedLayout' and method 'onViewClicked'");
    target.clLinkedLayout = Utils.castView(view, R.id.cl_linked_layout, "field 'clLinkedLayout'", ConstraintLayout.class);
    clLinkedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvPNAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_pn_address_detail, "field 'tvPNAddressDetail'", TextView.class);
    // Only a click target: the activity has no field for iv_finish, tv_reload or tv_help.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    reloadTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    helpTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BleChooseActivity target = this.target;
    // Catches a second unbind on the same binding instead of failing later with a
    // NullPointerException on the cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeat call hits the check above even if the
    // rest of this method throws.
    this.target = null;

    // Nulling the fields releases the activity's hold on views from a layout that may no longer be
    // shown.
    target.tvTitleName = null;
    target.ivHelp = null;
    target.ivRadar = null;
    target.rvScanDevices = null;
    target.tvRefresh = null;
    target.tvAddDevice = null;
    target.tvDeviceTips = null;
    target.tvBleDevice = null;
    target.clLayoutConst = null;
    target.llBleTips = null;
    target.ivBleNotFind = null;
    target.clHintRefreshLayout = null;
    target.llBleNoDeviceTips = null;
    target.llBleNoNetworkTips = null;
    target.clLinkedLayout = null;
    target.tvDeviceName = null;
    target.tvPNAddressDetail = null;

    // Each listener captured target, so removing it stops the views from keeping the activity
    // reachable after unbind.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    ivRadarView.setOnClickListener(null);
    ivRadarView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    clLinkedLayoutView.setOnClickListener(null);
    clLinkedLayoutView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    reloadTextView.setOnClickListener(null);
    reloadTextView = null;
    helpTextView.setOnClickListener(null);
    helpTextView = null;
  }
}
