/*
 * Looks up twelve views of NewMineFragment by id under a root view supplied by the caller, stores
 * them in the fragment's fields, and nulls those fields on unbind. There is only the two-argument
 * constructor, so the caller must pass the fragment's inflated view. A missing id or a view of the
 * wrong class fails at bind time rather than later.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.view.View;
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

public class NewMineFragment_ViewBinding implements Unbinder {
  private NewMineFragment target;

  /**
   * source is the root that is searched; for a fragment it is the fragment's own inflated view,
   * not a window.
   */
  @UiThread
  public NewMineFragment_ViewBinding(NewMineFragment target, View source) {
    this.target = target;

    target.rvMineTool = Utils.findRequiredViewAsType(source, R.id.rv_mine_tool, "field 'rvMineTool'", RecyclerView.class);
    target.rvMoreTool = Utils.findRequiredViewAsType(source, R.id.rv_more_tool, "field 'rvMoreTool'", RecyclerView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvLogOut = Utils.findRequiredViewAsType(source, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.clAccountInfo = Utils.findRequiredViewAsType(source, R.id.cl_account_info, "field 'clAccountInfo'", ConstraintLayout.class);
    target.imgScanCode = Utils.findRequiredViewAsType(source, R.id.img_scan_code, "field 'imgScanCode'", ImageView.class);
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'imgNotification'", ImageView.class);
    // The field name and the id differ here: ivToolWeb is filled from R.id.view_tool_top, so
    // renaming either side must keep this pairing.
    target.ivToolWeb = Utils.findRequiredViewAsType(source, R.id.view_tool_top, "field 'ivToolWeb'", ImageView.class);
    target.moreToolLayout = Utils.findRequiredViewAsType(source, R.id.ll_more_tool, "field 'moreToolLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw, and nulling each field afterwards drops
    // the fragment's references to views of a layout that is going away.
    this.target = null;

    target.rvMineTool = null;
    target.rvMoreTool = null;
    target.tvAccountName = null;
    target.tvAccountType = null;
    target.imgAvatar = null;
    target.tvLogOut = null;
    target.imgSetting = null;
    target.clAccountInfo = null;
    target.imgScanCode = null;
    target.imgNotification = null;
    target.ivToolWeb = null;
    target.moreToolLayout = null;
  }
}
