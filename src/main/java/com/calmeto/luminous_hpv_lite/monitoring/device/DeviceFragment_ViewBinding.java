/*
 * Connects a DeviceFragment to its inflated layout. The constructor looks up each required view by
 * id and stores it, cast to the expected widget type, in the fragment's fields. It also attaches a
 * click listener to fourteen of those views, and every listener forwards to the fragment's single
 * onViewClicked(View) handler. The binding keeps its own references to the fourteen clickable
 * views so that unbind can detach their listeners later. unbind clears every fragment field it set
 * and drops its target, so a second call throws.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null and checks it first, so a second
   * unbind is rejected.
   */
  private DeviceFragment target;

  /**
   * Each View field of this kind holds one view that received a click listener. It is kept only so
   * unbind can remove that listener. unbind clears the fragment's own fields first, so these
   * copies are still available when the listeners are removed.
   */
  private View llAllDeviceCollectorView;

  private View llSelectInverterView;

  private View llSelectSortView;

  private View ivCollectorMoreView;

  private View tvAllStateView;

  private View tvNormalStateView;

  private View tvOfflineStateView;

  private View tvAwaitStateView;

  private View tvFaultStateView;

  private View tvAlarmStateView;

  private View tvAllStatusView;

  private View tvOnlineStatusView;

  private View tvOfflineStatusView;

  private View allStateCatView;

  /**
   * Must run on the main thread because it touches views. source is the root searched for every
   * id. findRequiredView fails when an id is missing and castView fails when the view has another
   * type, and both put the quoted description in the error, so the layout must contain every id
   * used below with the matching type.
   */
  @UiThread
  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    // A scratch variable reused by each block that also sets a listener; each block reassigns it
    // before using it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_all_device_collector, "field 'llAllDeviceCollector' and method 'onViewClicked'");
    target.llAllDeviceCollector = Utils.castView(view, R.id.ll_all_device_collector, "field 'llAllDeviceCollector'", LinearLayout.class);
    llAllDeviceCollectorView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession. Every listener here
    // calls the same onViewClicked, so that handler can only tell the source apart through p0, for
    // example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that get no listener are found and cast in one call, with no local reference kept.
    target.tvAllDeviceCollector = Utils.findRequiredViewAsType(source, R.id.tv_all_device_collector, "field 'tvAllDeviceCollector'", TextView.class);
    target.ivAllDeviceCollector = Utils.findRequiredViewAsType(source, R.id.iv_all_device_collector, "field 'ivAllDeviceCollector'", ImageView.class);
    target.clAllDevice = Utils.findRequiredViewAsType(source, R.id.cl_all_device, "field 'clAllDevice'", ConstraintLayout.class);
    target.llSelectLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_layout, "field 'llSelectLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_inverter, "field 'llSelectInverter' and method 'onViewClicked'");
    target.llSelectInverter = Utils.castView(view, R.id.ll_select_inverter, "field 'llSelectInverter'", LinearLayout.class);
    llSelectInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectInverter = Utils.findRequiredViewAsType(source, R.id.tv_select_inverter, "field 'tvSelectInverter'", TextView.class);
    target.ivSelectInverter = Utils.findRequiredViewAsType(source, R.id.iv_select_inverter, "field 'ivSelectInverter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_sort, "field 'llSelectSort' and method 'onViewClicked'");
    target.llSelectSort = Utils.castView(view, R.id.ll_select_sort, "field 'llSelectSort'", LinearLayout.class);
    llSelectSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectSort = Utils.findRequiredViewAsType(source, R.id.tv_select_sort, "field 'tvSelectSort'", TextView.class);
    target.ivSelectSort = Utils.findRequiredViewAsType(source, R.id.iv_select_sort, "field 'ivSelectSort'", ImageView.class);
    target.llAllDataCollector = Utils.findRequiredViewAsType(source, R.id.ll_all_data_collector, "field 'llAllDataCollector'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_collector_more, "field 'ivCollectorMore' and method 'onViewClicked'");
    target.ivCollectorMore = Utils.castView(view, R.id.iv_collector_more, "field 'ivCollectorMore'", ImageView.class);
    ivCollectorMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six *State views below each get the same forwarding listener. Which one was tapped
    // reaches onViewClicked only through the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_all_state, "field 'tvAllState' and method 'onViewClicked'");
    target.tvAllState = Utils.castView(view, R.id.tv_all_state, "field 'tvAllState'", TextView.class);
    tvAllStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normal_state, "field 'tvNormalState' and method 'onViewClicked'");
    target.tvNormalState = Utils.castView(view, R.id.tv_normal_state, "field 'tvNormalState'", TextView.class);
    tvNormalStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline_state, "field 'tvOfflineState' and method 'onViewClicked'");
    target.tvOfflineState = Utils.castView(view, R.id.tv_offline_state, "field 'tvOfflineState'", TextView.class);
    tvOfflineStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_await_state, "field 'tvAwaitState' and method 'onViewClicked'");
    target.tvAwaitState = Utils.castView(view, R.id.tv_await_state, "field 'tvAwaitState'", TextView.class);
    tvAwaitStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fault_state, "field 'tvFaultState' and method 'onViewClicked'");
    target.tvFaultState = Utils.castView(view, R.id.tv_fault_state, "field 'tvFaultState'", TextView.class);
    tvFaultStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm_state, "field 'tvAlarmState' and method 'onViewClicked'");
    target.tvAlarmState = Utils.castView(view, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
    tvAlarmStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.mRefreshDataLogger = Utils.findRequiredViewAsType(source, R.id.refresh_datalogger, "field 'mRefreshDataLogger'", SmartRefreshLayout.class);
    // The ExpandableListView with id elv is stored in the field named lv.
    target.lv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'lv'", ExpandableListView.class);
    target.clNoDataLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout1, "field 'clNoDataLayout1'", ConstraintLayout.class);
    // popView stays a plain View with no cast, so any widget type at that id is accepted.
    target.popView = Utils.findRequiredView(source, R.id.pop_view, "field 'popView'");
    // These three views bind ids named tv_status_* into fields named *Status, a separate set from
    // the *State views above.
    view = Utils.findRequiredView(source, R.id.tv_status_all, "field 'tvAllStatus' and method 'onViewClicked'");
    target.tvAllStatus = Utils.castView(view, R.id.tv_status_all, "field 'tvAllStatus'", TextView.class);
    tvAllStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_online, "field 'tvOnlineStatus' and method 'onViewClicked'");
    target.tvOnlineStatus = Utils.castView(view, R.id.tv_status_online, "field 'tvOnlineStatus'", TextView.class);
    tvOnlineStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_offline, "field 'tvOfflineStatus' and method 'onViewClicked'");
    target.tvOfflineStatus = Utils.castView(view, R.id.tv_status_offline, "field 'tvOfflineStatus'", TextView.class);
    tvOfflineStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_all_state_cat is bound only for its click. The fragment has no field for it, so the
    // reference here is the only one kept.
    view = Utils.findRequiredView(source, R.id.ll_all_state_cat, "method 'onViewClicked'");
    allStateCatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set. Calling it a second time throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other step, so a repeat call is stopped by the guard even if a
    // later line here throws.
    this.target = null;

    // Nulling these fields stops the fragment from holding on to views of a layout that is being
    // discarded.
    target.etSearchName = null;
    target.llAllDeviceCollector = null;
    target.tvAllDeviceCollector = null;
    target.ivAllDeviceCollector = null;
    target.clAllDevice = null;
    target.llSelectLayout = null;
    target.llSelectInverter = null;
    target.tvSelectInverter = null;
    target.ivSelectInverter = null;
    target.llSelectSort = null;
    target.tvSelectSort = null;
    target.ivSelectSort = null;
    target.llAllDataCollector = null;
    target.ivCollectorMore = null;
    target.tvAllState = null;
    target.tvNormalState = null;
    target.tvOfflineState = null;
    target.tvAwaitState = null;
    target.tvFaultState = null;
    target.tvAlarmState = null;
    target.clNoDataLayout = null;
    target.mRefreshDataLogger = null;
    target.lv = null;
    target.clNoDataLayout1 = null;
    target.popView = null;
    target.tvAllStatus = null;
    target.tvOnlineStatus = null;
    target.tvOfflineStatus = null;

    // Each listener captures the fragment, so it is removed from its view before this reference is
    // dropped. Without this, a view that outlives the binding would keep the fragment reachable.
    llAllDeviceCollectorView.setOnClickListener(null);
    llAllDeviceCollectorView = null;
    llSelectInverterView.setOnClickListener(null);
    llSelectInverterView = null;
    llSelectSortView.setOnClickListener(null);
    llSelectSortView = null;
    ivCollectorMoreView.setOnClickListener(null);
    ivCollectorMoreView = null;
    tvAllStateView.setOnClickListener(null);
    tvAllStateView = null;
    tvNormalStateView.setOnClickListener(null);
    tvNormalStateView = null;
    tvOfflineStateView.setOnClickListener(null);
    tvOfflineStateView = null;
    tvAwaitStateView.setOnClickListener(null);
    tvAwaitStateView = null;
    tvFaultStateView.setOnClickListener(null);
    tvFaultStateView = null;
    tvAlarmStateView.setOnClickListener(null);
    tvAlarmStateView = null;
    tvAllStatusView.setOnClickListener(null);
    tvAllStatusView = null;
    tvOnlineStatusView.setOnClickListener(null);
    tvOnlineStatusView = null;
    tvOfflineStatusView.setOnClickListener(null);
    tvOfflineStatusView = null;
    // allStateCatView is the one clickable view with no matching fragment field, so only its
    // listener and this reference need clearing.
    allStateCatView.setOnClickListener(null);
    allStateCatView = null;
  }
}
