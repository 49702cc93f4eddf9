/*
 * Wraps the fragment_new_mine layout in an object with one final, non-null field for each required
 * child view. inflate creates the tree and always goes through bind. bind finds each child by ID
 * in a set order, then hands them all to the private constructor. If any child is absent, bind
 * stops at the first one and throws, naming its resource ID, so no instance ever exists with a
 * missing view.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentNewMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed by the cast in bind. getRoot exposes it as the view to place in
   * a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountInfo;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgScanCode;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llGearBox;

  @NonNull
  public final LinearLayout llMoreTool;

  @NonNull
  public final RecyclerView rvMineTool;

  @NonNull
  public final RecyclerView rvMoreTool;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvLogOut;

  /**
   * Declared as an ImageView, so the view with ID view_tool_top must actually be an ImageView, or
   * bind fails with a cast error.
   */
  @NonNull
  public final ImageView viewToolTop;

  /**
   * Typed as a plain View, so any view class with this ID is accepted and no cast can fail for it.
   */
  @NonNull
  public final View viewTop;

  /**
   * All sixteen references arrive already checked by bind. The constructor stores them as they are
   * and does no checking of its own.
   */
  private FragmentNewMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountInfo, @NonNull ImageView imgArrow,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgNotification,
      @NonNull ImageView imgScanCode, @NonNull ImageView imgSetting,
      @NonNull LinearLayout llGearBox, @NonNull LinearLayout llMoreTool,
      @NonNull RecyclerView rvMineTool, @NonNull RecyclerView rvMoreTool,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountType, @NonNull TextView tvLogOut,
      @NonNull ImageView viewToolTop, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clAccountInfo = clAccountInfo;
    this.imgArrow = imgArrow;
    this.imgAvatar = imgAvatar;
    this.imgNotification = imgNotification;
    this.imgScanCode = imgScanCode;
    this.imgSetting = imgSetting;
    this.llGearBox = llGearBox;
    this.llMoreTool = llMoreTool;
    this.rvMineTool = rvMineTool;
    this.rvMoreTool = rvMoreTool;
    this.tvAccountName = tvAccountName;
    this.tvAccountType = tvAccountType;
    this.tvLogOut = tvLogOut;
    this.viewToolTop = viewToolTop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent, and the layout params
    // in its XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call. If it were true, the inflater would return the
    // parent instead of the inflated root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    // This path requires a non-null parent, because addView is called on it without any check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its ID is reported.
    int id;
    // Children are checked in declaration order, from cl_account_info to viewTop. If both
    // img_setting and tv_log_out are missing, img_setting is reported, because its lookup comes
    // first and breaks out of the block.
    missingId: {
      id = R.id.cl_account_info;
      // The generic lookup casts its result to the local's declared type. A child with the right
      // ID but the wrong class throws ClassCastException instead of being reported as missing.
      ConstraintLayout clAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInfo == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_scan_code;
      ImageView imgScanCode = ViewBindings.findChildViewById(rootView, id);
      if (imgScanCode == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ll_gear_box;
      LinearLayout llGearBox = ViewBindings.findChildViewById(rootView, id);
      if (llGearBox == null) {
        break missingId;
      }

      id = R.id.ll_more_tool;
      LinearLayout llMoreTool = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTool == null) {
        break missingId;
      }

      id = R.id.rv_mine_tool;
      RecyclerView rvMineTool = ViewBindings.findChildViewById(rootView, id);
      if (rvMineTool == null) {
        break missingId;
      }

      id = R.id.rv_more_tool;
      RecyclerView rvMoreTool = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreTool == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.view_tool_top;
      ImageView viewToolTop = ViewBindings.findChildViewById(rootView, id);
      if (viewToolTop == null) {
        break missingId;
      }

      // The only lookup assigned to a plain View, so here a type mismatch cannot occur; only a
      // missing view can fail.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups succeed. A root of any other
      // class fails only at this point.
      return new FragmentNewMineBinding((ConstraintLayout) rootView, clAccountInfo, imgArrow,
          imgAvatar, imgNotification, imgScanCode, imgSetting, llGearBox, llMoreTool, rvMineTool,
          rvMoreTool, tvAccountName, tvAccountType, tvLogOut, viewToolTop, viewTop);
    }
    // The failing ID is turned into its full resource name for the message. getResourceName itself
    // throws Resources.NotFoundException if the number is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends binding with this exception; no default view is substituted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
