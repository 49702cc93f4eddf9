/*
 * Connects a MicroInverterPVAlarmActivity to the views of its layout. The constructors look up
 * each required view by resource id, check its type, and store it in the matching activity field,
 * and unbind later clears every one of those fields. The activity's fields are written directly,
 * so they must stay visible to this package and keep the names and types used here. Binding needs
 * the activity's content to be in place, because lookup starts from the window's decor view, and
 * unbind may be called only once per binding.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MicroInverterPVAlarmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value marks the binding as already
   * released.
   */
  private MicroInverterPVAlarmActivity target;

  /**
   * Uses the activity window's decor view as the search root, so every id below is searched across
   * the whole window content.
   */
  public MicroInverterPVAlarmActivity_ViewBinding(MicroInverterPVAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butterknife's findRequiredViewAsType throws an IllegalStateException naming the quoted field
   * when the id is absent under source or the view is of another class. A layout change that drops
   * or retypes one of these views therefore fails here at bind time rather than later through a
   * null field.
   */
  public MicroInverterPVAlarmActivity_ViewBinding(MicroInverterPVAlarmActivity target,
      View source) {
    this.target = target;

    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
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
    // popView is looked up with findRequiredView and no type check, so any view class with this id
    // is accepted and the field receives it as a plain View.
    target.popView = Utils.findRequiredView(source, R.id.pop_view, "field 'popView'");
  }

  /**
   * Releases the views so the activity no longer keeps them. The target is read and this.target
   * nulled before the fields are cleared, so a second call sees null and throws instead of running
   * twice.
   */
  @Override
  public void unbind() {
    MicroInverterPVAlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a view added to one list has to be added
    // to the other as well.
    target.clAll = null;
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
