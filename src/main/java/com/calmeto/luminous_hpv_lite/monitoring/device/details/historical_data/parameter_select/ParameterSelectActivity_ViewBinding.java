package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data.parameter_select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Binds seven views to the activity. Each lookup is required, so every id must exist in both
 * layouts that setLayout can return.
 */
public class ParameterSelectActivity_ViewBinding implements Unbinder {
  private ParameterSelectActivity target;

  @UiThread
  public ParameterSelectActivity_ViewBinding(ParameterSelectActivity target) {
    // Searches the whole window decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParameterSelectActivity_ViewBinding(ParameterSelectActivity target, View source) {
    this.target = target;

    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvckmr = Utils.findRequiredViewAsType(source, R.id.tv_ckmr, "field 'tvckmr'", TextView.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParameterSelectActivity target = this.target;
    // unbind works only once, and a second call throws. The target is dropped before its fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.tvArrowsRight = null;
    target.mRecyclerView = null;
    target.tvckmr = null;
    target.tvYes = null;
    target.clAll = null;
  }
}
