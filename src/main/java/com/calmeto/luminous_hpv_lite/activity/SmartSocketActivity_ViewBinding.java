/*
 * Connects SmartSocketActivity's annotated view fields to the views with matching ids, and later
 * releases them. The one-argument constructor searches the window's decor view. The two-argument
 * one searches a given root and fails when a view is missing or has the wrong type. unbind sets
 * every field and the stored target to null, so a second call throws IllegalStateException.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartSocketActivity_ViewBinding implements Unbinder {
  private SmartSocketActivity target;

  public SmartSocketActivity_ViewBinding(SmartSocketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartSocketActivity_ViewBinding(SmartSocketActivity target, View source) {
    this.target = target;

    // The quoted field description goes into the error raised when the required view cannot be
    // found or cast.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivBack'", ImageView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvAddOutlet = Utils.findRequiredViewAsType(source, R.id.add_outlet_tv, "field 'tvAddOutlet'", TextView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.clDelete = Utils.findRequiredViewAsType(source, R.id.cl_delete, "field 'clDelete'", ConstraintLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SmartSocketActivity target = this.target;
    // A cleared target means unbind already ran, so repeated calls throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.ivArrowsRight = null;
    target.recyclerView = null;
    target.tvAddOutlet = null;
    target.clNoDataLayout = null;
    target.clDelete = null;
    target.ivAdd = null;
    target.srlRefresh = null;
  }
}
