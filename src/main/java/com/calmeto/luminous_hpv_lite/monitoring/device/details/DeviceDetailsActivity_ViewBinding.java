/*
 * Connects DeviceDetailsActivity's view fields to the views in its layout and sends clicks on
 * eleven of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id, casts it to the field's declared type and stores it on the activity.
 * For each clickable view it also keeps its own reference so the listener can be removed later.
 * unbind reverses this once: it nulls the activity's fields, detaches every listener and drops the
 * kept references, after which the binding cannot be used again.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DeviceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a second call.
   */
  private DeviceDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener; each View field below plays the same role
   * for one clickable view.
   */
  private View ivArrowsLeftView;

  private View ivStarView;

  private View ivControlView;

  private View ivMoreView;

  private View tvDeviceNameView;

  private View ivSnFileView;

  private View rlEquipmentOverviewView;

  private View rlHistoricalDataView;

  private View rlEquipmentAlarmsView;

  private View ivSnFileShucaiqiView;

  private View rlShucaiqiHintView;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be set; if any required id is missing, the lookup throws.
   */
  public DeviceDetailsActivity_ViewBinding(DeviceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Utils throws IllegalStateException, using the description
   * string to name the field or method, if the id is absent or the view has the wrong class. A
   * layout change that drops or retypes one of these ids therefore fails at bind time rather than
   * later.
   */
  public DeviceDetailsActivity_ViewBinding(final DeviceDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // For a view that is both a field and a click target, the view is found once untyped and then
    // cast for the field. The same instance is then saved and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_arrows_left, "field 'ivArrowsLeft' and method 'onViewClicked'");
    target.ivArrowsLeft = Utils.castView(view, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    ivArrowsLeftView = view;
    // DebouncingOnClickListener drops a click that arrives shortly after one it already handled,
    // so a double tap reaches onViewClicked once. The handler receives the clicked view and must
    // tell the cases apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star, "field 'ivStar' and method 'onViewClicked'");
    target.ivStar = Utils.castView(view, R.id.iv_star, "field 'ivStar'", ImageView.class);
    ivStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_control, "field 'ivControl' and method 'onViewClicked'");
    target.ivControl = Utils.castView(view, R.id.iv_control, "field 'ivControl'", ImageView.class);
    ivControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so unbind only needs
    // to null their fields.
    target.ivDeviceDetails = Utils.findRequiredViewAsType(source, R.id.iv_device_details, "field 'ivDeviceDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName' and method 'onViewClicked'");
    target.tvDeviceName = Utils.castView(view, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    tvDeviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSnName = Utils.findRequiredViewAsType(source, R.id.tv_sn_name, "field 'tvSnName'", TextView.class);
    target.tvSnNum = Utils.findRequiredViewAsType(source, R.id.tv_sn_num, "field 'tvSnNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sn_file, "field 'ivSnFile' and method 'onViewClicked'");
    target.ivSnFile = Utils.castView(view, R.id.iv_sn_file, "field 'ivSnFile'", ImageView.class);
    ivSnFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvShucaiqiNum = Utils.findRequiredViewAsType(source, R.id.tv_shucaiqi_num, "field 'tvShucaiqiNum'", TextView.class);
    // The listener sits on the whole row layout, so onViewClicked receives this RelativeLayout as
    // its argument, not the text or line views bound inside it.
    view = Utils.findRequiredView(source, R.id.rl_equipment_overview, "field 'rlEquipmentOverview' and method 'onViewClicked'");
    target.rlEquipmentOverview = Utils.castView(view, R.id.rl_equipment_overview, "field 'rlEquipmentOverview'", RelativeLayout.class);
    rlEquipmentOverviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEquipmentOverview = Utils.findRequiredViewAsType(source, R.id.tv_equipment_overview, "field 'tvEquipmentOverview'", TextView.class);
    target.ivEquipmentOverviewLine = Utils.findRequiredViewAsType(source, R.id.iv_equipment_overview_line, "field 'ivEquipmentOverviewLine'", ImageView.class);
    target.rlRealTimeParam = Utils.findRequiredViewAsType(source, R.id.rl_real_time_param, "field 'rlRealTimeParam'", RelativeLayout.class);
    target.tvRealTimeParam = Utils.findRequiredViewAsType(source, R.id.tv_real_time_param, "field 'tvRealTimeParam'", TextView.class);
    target.ivRealTimeParam = Utils.findRequiredViewAsType(source, R.id.iv_real_time_param, "field 'ivRealTimeParam'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_historical_data, "field 'rlHistoricalData' and method 'onViewClicked'");
    target.rlHistoricalData = Utils.castView(view, R.id.rl_historical_data, "field 'rlHistoricalData'", RelativeLayout.class);
    rlHistoricalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHistoricalData = Utils.findRequiredViewAsType(source, R.id.tv_historical_data, "field 'tvHistoricalData'", TextView.class);
    target.ivHistoricalDataLine = Utils.findRequiredViewAsType(source, R.id.iv_historical_data_line, "field 'ivHistoricalDataLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_equipment_alarms, "field 'rlEquipmentAlarms' and method 'onViewClicked'");
    target.rlEquipmentAlarms = Utils.castView(view, R.id.rl_equipment_alarms, "field 'rlEquipmentAlarms'", RelativeLayout.class);
    rlEquipmentAlarmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEquipmentAlarms = Utils.findRequiredViewAsType(source, R.id.tv_equipment_alarms, "field 'tvEquipmentAlarms'", TextView.class);
    target.ivEquipmentAlarmsLine = Utils.findRequiredViewAsType(source, R.id.iv_equipment_alarms_line, "field 'ivEquipmentAlarmsLine'", ImageView.class);
    target.rlStatistics = Utils.findRequiredViewAsType(source, R.id.rl_statistics, "field 'rlStatistics'", RelativeLayout.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    target.ivStatistics = Utils.findRequiredViewAsType(source, R.id.iv_statistics, "field 'ivStatistics'", ImageView.class);
    // This view and the next are bound only for clicks, not to an activity field, so the binding's
    // own reference is the only handle unbind has for removing their listeners.
    view = Utils.findRequiredView(source, R.id.iv_sn_file_shucaiqi, "method 'onViewClicked'");
    ivSnFileShucaiqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shucaiqi_hint, "method 'onViewClicked'");
    rlShucaiqiHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else makes a repeat call throw instead of running the
    // nulling a second time on already-cleared references.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity outlives its
    // view hierarchy; after unbind the activity must not use these fields.
    target.clAll = null;
    target.rlTitleBar = null;
    target.ivArrowsLeft = null;
    target.ivStar = null;
    target.ivControl = null;
    target.ivMore = null;
    target.ivDeviceDetails = null;
    target.tvDeviceName = null;
    target.tvSnName = null;
    target.tvSnNum = null;
    target.ivSnFile = null;
    target.tvState = null;
    target.tvType = null;
    target.tvShucaiqiNum = null;
    target.rlEquipmentOverview = null;
    target.tvEquipmentOverview = null;
    target.ivEquipmentOverviewLine = null;
    target.rlRealTimeParam = null;
    target.tvRealTimeParam = null;
    target.ivRealTimeParam = null;
    target.rlHistoricalData = null;
    target.tvHistoricalData = null;
    target.ivHistoricalDataLine = null;
    target.rlEquipmentAlarms = null;
    target.tvEquipmentAlarms = null;
    target.ivEquipmentAlarmsLine = null;
    target.rlStatistics = null;
    target.tvStatistics = null;
    target.ivStatistics = null;

    // Removing each listener breaks the link from the view back to the activity, because each
    // anonymous listener captures target.
    ivArrowsLeftView.setOnClickListener(null);
    ivArrowsLeftView = null;
    ivStarView.setOnClickListener(null);
    ivStarView = null;
    ivControlView.setOnClickListener(null);
    ivControlView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvDeviceNameView.setOnClickListener(null);
    tvDeviceNameView = null;
    ivSnFileView.setOnClickListener(null);
    ivSnFileView = null;
    rlEquipmentOverviewView.setOnClickListener(null);
    rlEquipmentOverviewView = null;
    rlHistoricalDataView.setOnClickListener(null);
    rlHistoricalDataView = null;
    rlEquipmentAlarmsView.setOnClickListener(null);
    rlEquipmentAlarmsView = null;
    ivSnFileShucaiqiView.setOnClickListener(null);
    ivSnFileShucaiqiView = null;
    rlShucaiqiHintView.setOnClickListener(null);
    rlShucaiqiHintView = null;
  }
}
