/*
 * Binds a ProjectAdapter.SmallViewHolder to the views of the small card layout and can clear them
 * once. The holder's constructor calls ButterKnife.bind, which picks this class by name. Its
 * constructor resolves each id against the row root and casts the result. unbind later sets each
 * field it filled back to null.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Returned to the caller of ButterKnife.bind as the handle for unbind.
 */
public class ProjectAdapter$SmallViewHolder_ViewBinding implements Unbinder {
  private ProjectAdapter.SmallViewHolder target;

  /**
   * source is the root inflated from item_project_small_layout. A missing id, or a view of another
   * class, makes findRequiredViewAsType throw an IllegalStateException whose message names the
   * field.
   */
  public ProjectAdapter$SmallViewHolder_ViewBinding(ProjectAdapter.SmallViewHolder target,
      View source) {
    this.target = target;

    target.clAllProject = Utils.findRequiredViewAsType(source, R.id.cl_all_project, "field 'clAllProject'", ConstraintLayout.class);
    // Here rlTopLayout is filled from rl_img, while the big binding fills the same field name from
    // rl_top_layout, so the two layouts need not share that id.
    target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlTopLayout'", RelativeLayout.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    // This layout has no address, navigation text or navigation row, so those fields, which exist
    // only in the big holder, are not looked up.
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneNum = Utils.findRequiredViewAsType(source, R.id.tv_one_num, "field 'tvOneNum'", TextView.class);
    target.tvOneUnit = Utils.findRequiredViewAsType(source, R.id.tv_one_unit, "field 'tvOneUnit'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoNum = Utils.findRequiredViewAsType(source, R.id.tv_two_num, "field 'tvTwoNum'", TextView.class);
    target.tvTwoUnit = Utils.findRequiredViewAsType(source, R.id.tv_two_unit, "field 'tvTwoUnit'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeNum = Utils.findRequiredViewAsType(source, R.id.tv_three_num, "field 'tvThreeNum'", TextView.class);
    target.tvThreeUnit = Utils.findRequiredViewAsType(source, R.id.tv_three_unit, "field 'tvThreeUnit'", TextView.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourNum = Utils.findRequiredViewAsType(source, R.id.tv_four_num, "field 'tvFourNum'", TextView.class);
    target.tvFourUnit = Utils.findRequiredViewAsType(source, R.id.tv_four_unit, "field 'tvFourUnit'", TextView.class);
    // The adapter shows or hides cl_coverage by the record's selected flag, and tv_delete receives
    // the small delete listener.
    target.clCoverageLayout = Utils.findRequiredViewAsType(source, R.id.cl_coverage, "field 'clCoverageLayout'", ConstraintLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectAdapter.SmallViewHolder target = this.target;
    // Guards against a second unbind, because target is null once the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the holder before nulling the fields makes any repeat call fail at the check
    // above.
    this.target = null;

    // Each field set in the constructor is nulled here, in the same order, so none keeps a view of
    // the detached row.
    target.clAllProject = null;
    target.rlTopLayout = null;
    target.ivDevice = null;
    target.tvDeviceNum = null;
    target.tvProjectName = null;
    target.tvType = null;
    target.tvTrade = null;
    target.llOne = null;
    target.tvOne = null;
    target.tvOneNum = null;
    target.tvOneUnit = null;
    target.llTwo = null;
    target.tvTwo = null;
    target.tvTwoNum = null;
    target.tvTwoUnit = null;
    target.llThree = null;
    target.tvThree = null;
    target.tvThreeNum = null;
    target.tvThreeUnit = null;
    target.llFour = null;
    target.tvFour = null;
    target.tvFourNum = null;
    target.tvFourUnit = null;
    target.clCoverageLayout = null;
    target.tvDelete = null;
  }
}
