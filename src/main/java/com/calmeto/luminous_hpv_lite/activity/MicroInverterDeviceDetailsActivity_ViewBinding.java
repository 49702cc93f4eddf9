/*
 * Binds the ten views of MicroInverterDeviceDetailsActivity's layout to its fields with
 * ButterKnife, and unbind nulls them. Each lookup is required and type-checked, so a missing id or
 * a different widget class throws during construction.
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

public class MicroInverterDeviceDetailsActivity_ViewBinding implements Unbinder {
  private MicroInverterDeviceDetailsActivity target;

  public MicroInverterDeviceDetailsActivity_ViewBinding(
      MicroInverterDeviceDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MicroInverterDeviceDetailsActivity_ViewBinding(MicroInverterDeviceDetailsActivity target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the error thrown when the id is absent or the view has
    // the wrong class.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.clAllTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // srl_refresh must be a SmartRefreshLayout, since the activity sets its refresh listener on
    // this field.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MicroInverterDeviceDetailsActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the ten fields bound above is nulled, so the activity must not touch them after
    // unbind.
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.ivArrowsRight = null;
    target.tvArrowsRight = null;
    target.titleBar = null;
    target.clAllTitleBar = null;
    target.title = null;
    target.clNoDataLayout = null;
    target.recycler = null;
    target.srlRefresh = null;
  }
}
