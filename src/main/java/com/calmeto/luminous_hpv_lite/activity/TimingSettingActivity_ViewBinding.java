/*
 * Binds TimingSettingActivity's view fields to layout views by id through the required lookups,
 * which throw if a view is missing or has a different type. No click handlers are bound here
 * because the activity wires its own listeners, so unbind only clears the fields.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TimingSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. Whether it is null tells if the bindings are still live.
   */
  private TimingSettingActivity target;

  @UiThread
  public TimingSettingActivity_ViewBinding(TimingSettingActivity target) {
    // With no explicit source, the window's decor view is searched, which covers the whole content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimingSettingActivity_ViewBinding(TimingSettingActivity target, View source) {
    this.target = target;

    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTtleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTtleLeft'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.timingSettingRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'timingSettingRecycler'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.clDeleteSelect = Utils.findRequiredViewAsType(source, R.id.cl_delete_select, "field 'clDeleteSelect'", ConstraintLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ckSelectAll = Utils.findRequiredViewAsType(source, R.id.ck_select_all, "field 'ckSelectAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingSettingActivity target = this.target;
    // A second call to unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views once the bindings
    // are released.
    target.ivArrowsLeft = null;
    target.tvTtleLeft = null;
    target.ivArrowsRight = null;
    target.timingSettingRecycler = null;
    target.srlRefresh = null;
    target.clNoDataLayout = null;
    target.clDeleteSelect = null;
    target.llDelete = null;
    target.ivDelete = null;
    target.tvDelete = null;
    target.ckSelectAll = null;
  }
}
