/*
 * Wraps a ConstraintLayout root and 28 child views looked up by ID, so calling code can fill them
 * in without repeated searches. inflate builds the tree from R.layout.item_project_small_layout
 * and calls bind. bind checks every child in a fixed order and either passes all of them to the
 * private constructor or throws, naming the first one it could not find. The children include four
 * parallel sets named One through Four, each a LinearLayout plus three TextViews. Every reference
 * is final and set once, when bind succeeds.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemProjectSmallLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private so callers go through getRoot, which returns it as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllProject;

  @NonNull
  public final ConstraintLayout clCoverage;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * Typed as ConstraintLayout, so the view with ID rl_top_layout must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlTopLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFourNum;

  @NonNull
  public final TextView tvFourUnit;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneNum;

  @NonNull
  public final TextView tvOneUnit;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeNum;

  @NonNull
  public final TextView tvThreeUnit;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoNum;

  @NonNull
  public final TextView tvTwoUnit;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * argument order must match the call in bind exactly: many parameters share the types TextView
   * and LinearLayout, so a swap would compile without error.
   */
  private ItemProjectSmallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllProject, @NonNull ConstraintLayout clCoverage,
      @NonNull ImageView ivDevice, @NonNull ImageView ivFollow, @NonNull LinearLayout llFour,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull RelativeLayout rlImg, @NonNull ConstraintLayout rlTopLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvDeviceNum, @NonNull TextView tvFollow,
      @NonNull TextView tvFour, @NonNull TextView tvFourNum, @NonNull TextView tvFourUnit,
      @NonNull TextView tvOne, @NonNull TextView tvOneNum, @NonNull TextView tvOneUnit,
      @NonNull TextView tvProjectName, @NonNull TextView tvThree, @NonNull TextView tvThreeNum,
      @NonNull TextView tvThreeUnit, @NonNull TextView tvTrade, @NonNull TextView tvTwo,
      @NonNull TextView tvTwoNum, @NonNull TextView tvTwoUnit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clAllProject = clAllProject;
    this.clCoverage = clCoverage;
    this.ivDevice = ivDevice;
    this.ivFollow = ivFollow;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rlImg = rlImg;
    this.rlTopLayout = rlTopLayout;
    this.tvDelete = tvDelete;
    this.tvDeviceNum = tvDeviceNum;
    this.tvFollow = tvFollow;
    this.tvFour = tvFour;
    this.tvFourNum = tvFourNum;
    this.tvFourUnit = tvFourUnit;
    this.tvOne = tvOne;
    this.tvOneNum = tvOneNum;
    this.tvOneUnit = tvOneUnit;
    this.tvProjectName = tvProjectName;
    this.tvThree = tvThree;
    this.tvThreeNum = tvThreeNum;
    this.tvThreeUnit = tvThreeUnit;
    this.tvTrade = tvTrade;
    this.tvTwo = tvTwo;
    this.tvTwoNum = tvTwoNum;
    this.tvTwoUnit = tvTwoUnit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static ItemProjectSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no parent-derived layout params at inflate time and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the view is added right after, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_project_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectSmallLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break.
    int id;
    // A labeled block gives all 28 checks one shared error path below; reaching the return means
    // every view was found.
    missingId: {
      // Lookups run in alphabetical order of resource name, so if both tv_delete and tv_type are
      // missing, only tv_delete is reported.
      id = R.id.cl_all_project;
      ConstraintLayout clAllProject = ViewBindings.findChildViewById(rootView, id);
      if (clAllProject == null) {
        break missingId;
      }

      id = R.id.cl_coverage;
      ConstraintLayout clCoverage = ViewBindings.findChildViewById(rootView, id);
      if (clCoverage == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      ConstraintLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      // Example: if tv_delete alone is absent, the ten lookups above succeed, id is set to
      // R.id.tv_delete, this check breaks, and the exception names that ID.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_four_num;
      TextView tvFourNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFourNum == null) {
        break missingId;
      }

      id = R.id.tv_four_unit;
      TextView tvFourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFourUnit == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_num;
      TextView tvOneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOneNum == null) {
        break missingId;
      }

      id = R.id.tv_one_unit;
      TextView tvOneUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOneUnit == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_num;
      TextView tvThreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeNum == null) {
        break missingId;
      }

      id = R.id.tv_three_unit;
      TextView tvThreeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeUnit == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_num;
      TextView tvTwoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoNum == null) {
        break missingId;
      }

      id = R.id.tv_two_unit;
      TextView tvTwoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoUnit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all 28 checks pass. The cast requires the passed root to be a
      // ConstraintLayout, so binding a different root type throws ClassCastException here.
      return new ItemProjectSmallLayoutBinding((ConstraintLayout) rootView, clAllProject,
          clCoverage, ivDevice, ivFollow, llFour, llOne, llThree, llTwo, rlImg, rlTopLayout,
          tvDelete, tvDeviceNum, tvFollow, tvFour, tvFourNum, tvFourUnit, tvOne, tvOneNum,
          tvOneUnit, tvProjectName, tvThree, tvThreeNum, tvThreeUnit, tvTrade, tvTwo, tvTwoNum,
          tvTwoUnit, tvType);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
