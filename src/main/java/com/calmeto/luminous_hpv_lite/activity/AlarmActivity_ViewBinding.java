/*
 * Connects AlarmActivity's annotated view fields to views in its layout and clears them again when
 * the screen goes away. The one-argument constructor searches the window's decor view; the
 * two-argument one looks up each id under the given root. unbind then sets every bound field and
 * the stored target to null.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Butter Knife's Unbinder, so the binding can be released through that interface.
 */
public class AlarmActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null state is how a second unbind is
   * detected.
   */
  private AlarmActivity target;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // Uses the whole window tree as the search root, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view has another
    // type. The quoted field name only labels that error.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.clAllTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
    target.tvMaking = Utils.findRequiredViewAsType(source, R.id.tv_making, "field 'tvMaking'", TextView.class);
    target.ivMaking = Utils.findRequiredViewAsType(source, R.id.iv_making, "field 'ivMaking'", ImageView.class);
    target.llMaking = Utils.findRequiredViewAsType(source, R.id.ll_making, "field 'llMaking'", LinearLayout.class);
    target.tvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tvAlarmLevel'", TextView.class);
    target.ivAlarmLevel = Utils.findRequiredViewAsType(source, R.id.iv_alarm_level, "field 'ivAlarmLevel'", ImageView.class);
    target.llAlarmLevel = Utils.findRequiredViewAsType(source, R.id.ll_alarm_level, "field 'llAlarmLevel'", LinearLayout.class);
    target.tvFilterDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_date, "field 'tvFilterDate'", TextView.class);
    target.ivFilterDate = Utils.findRequiredViewAsType(source, R.id.iv_filter_date, "field 'ivFilterDate'", ImageView.class);
    target.llFilterDate = Utils.findRequiredViewAsType(source, R.id.ll_filter_date, "field 'llFilterDate'", LinearLayout.class);
    target.llSelectLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_layout, "field 'llSelectLayout'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlAllDateBar = Utils.findRequiredViewAsType(source, R.id.rl_all_date_bar, "field 'rlAllDateBar'", RelativeLayout.class);
    target.ivTimeArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_time_arrows_left, "field 'ivTimeArrowsLeft'", ImageView.class);
    target.ivTimeArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_time_arrows_right, "field 'ivTimeArrowsRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // popView is typed as plain View, so only presence is checked here, not the class.
    target.popView = Utils.findRequiredView(source, R.id.pop_view, "field 'popView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    // Nulling each field releases the views. Any code that touches them after unbind would then
    // meet null.
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.ivArrowsRight = null;
    target.tvArrowsRight = null;
    target.titleBar = null;
    target.clAllTitleBar = null;
    target.tvMaking = null;
    target.ivMaking = null;
    target.llMaking = null;
    target.tvAlarmLevel = null;
    target.ivAlarmLevel = null;
    target.llAlarmLevel = null;
    target.tvFilterDate = null;
    target.ivFilterDate = null;
    target.llFilterDate = null;
    target.llSelectLayout = null;
    target.tvTime = null;
    target.rlAllDateBar = null;
    target.ivTimeArrowsLeft = null;
    target.ivTimeArrowsRight = null;
    target.recyclerView = null;
    target.ivNoData = null;
    target.noDataTv = null;
    target.clNoDataLayout = null;
    target.refreshLayout = null;
    target.popView = null;
  }
}
