/*
 * Connects BatteryActivity's @BindView fields to the views of its layout and releases them again.
 * Construction looks up each field's view by id under a root view and assigns it. unbind sets the
 * same fields back to null and may run only once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity only between construction and unbind, and a null target marks the bindings as
 * cleared.
 */
public class BatteryActivity_ViewBinding implements Unbinder {
  private BatteryActivity target;

  /**
   * Activity form: it uses the window's decor view as the root, so the layout must already be set.
   */
  public BatteryActivity_ViewBinding(BatteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has a different class, and
   * the quoted field name goes into that error message. The classes here must match the field
   * declarations in BatteryActivity.
   */
  public BatteryActivity_ViewBinding(BatteryActivity target, View source) {
    this.target = target;

    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.clAllTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.ivBatteryBg = Utils.findRequiredViewAsType(source, R.id.iv_battery_bg, "field 'ivBatteryBg'", ImageView.class);
    target.tvBatteryPercent = Utils.findRequiredViewAsType(source, R.id.tv_battery_percent, "field 'tvBatteryPercent'", TextView.class);
    target.tvBatteryStatus = Utils.findRequiredViewAsType(source, R.id.tv_battery_status, "field 'tvBatteryStatus'", TextView.class);
    target.cbOffline = Utils.findRequiredViewAsType(source, R.id.cb_offline, "field 'cbOffline'", CheckBox.class);
    target.cbDischarge = Utils.findRequiredViewAsType(source, R.id.cb_discharge, "field 'cbDischarge'", CheckBox.class);
    target.cbCharging = Utils.findRequiredViewAsType(source, R.id.cb_charging, "field 'cbCharging'", CheckBox.class);
    target.rgBatteryStatus = Utils.findRequiredViewAsType(source, R.id.rg_battery_status, "field 'rgBatteryStatus'", RadioGroup.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BatteryActivity target = this.target;
    // A second unbind is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding stops referencing the activity.
    this.target = null;

    // Nulls every bound field so the activity drops its view references; code that uses these
    // fields after unbind gets null.
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.ivArrowsRight = null;
    target.ivBg = null;
    target.tvArrowsRight = null;
    target.titleBar = null;
    target.clAllTitleBar = null;
    target.title = null;
    target.ivBatteryBg = null;
    target.tvBatteryPercent = null;
    target.tvBatteryStatus = null;
    target.cbOffline = null;
    target.cbDischarge = null;
    target.cbCharging = null;
    target.rgBatteryStatus = null;
    target.clNoDataLayout = null;
    target.recycler = null;
    target.ivNoData = null;
    target.noDataTv = null;
    target.srlRefresh = null;
  }
}
