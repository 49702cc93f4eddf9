/*
 * Connects each view field of the details activity to the view with the matching id inside a
 * source view, and clears those fields again on unbind. Utils.findRequiredViewAsType fails when a
 * required id is missing or has another type. The target reference is set to null on the first
 * unbind, so the object can be unbound only once.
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

public class MicroInverterPVDeviceDetailsActivity_ViewBinding implements Unbinder {
  private MicroInverterPVDeviceDetailsActivity target;

  public MicroInverterPVDeviceDetailsActivity_ViewBinding(
      MicroInverterPVDeviceDetailsActivity target) {
    // Uses the window's decor view as the source, so every lookup searches the activity's whole
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MicroInverterPVDeviceDetailsActivity_ViewBinding(
      MicroInverterPVDeviceDetailsActivity target, View source) {
    this.target = target;

    // Each call also gets a field description, which ButterKnife puts in its error message if the
    // view is missing or has the wrong type.
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.clAllTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'tvNoData'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MicroInverterPVDeviceDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops this binding's references to the views, so the activity no
    // longer holds them after unbinding.
    target.clAll = null;
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.ivArrowsRight = null;
    target.tvArrowsRight = null;
    target.titleBar = null;
    target.clAllTitleBar = null;
    target.title = null;
    target.clNoDataLayout = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.recycler = null;
    target.srlRefresh = null;
  }
}
