/*
 * Binds the eight views of CumulativeEnergyGenerationActivity's layout into its fields by id and
 * type, with no click handling. The constructor fills all of them at once. unbind clears them
 * once, so the activity must not use these fields after unbinding.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class CumulativeEnergyGenerationActivity_ViewBinding implements Unbinder {
  private CumulativeEnergyGenerationActivity target;

  public CumulativeEnergyGenerationActivity_ViewBinding(CumulativeEnergyGenerationActivity target) {
    // Uses the window's decor view as the root, so call this only after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CumulativeEnergyGenerationActivity_ViewBinding(
      CumulativeEnergyGenerationActivity target, View source) {
    this.target = target;

    // Each lookup throws with its description if the id is missing or belongs to a different view
    // type.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.clAllTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.childFrame = Utils.findRequiredViewAsType(source, R.id.child_frame, "field 'childFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CumulativeEnergyGenerationActivity target = this.target;
    // A second unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set, so nulling the fields is all unbind has to undo.
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.ivArrowsRight = null;
    target.tvArrowsRight = null;
    target.titleBar = null;
    target.clAllTitleBar = null;
    target.title = null;
    target.childFrame = null;
  }
}
