/*
 * Wraps the item_project_big_layout layout, a ConstraintLayout root holding thirty child views:
 * two ConstraintLayout sections, two images, four LinearLayout groups, two RelativeLayout
 * containers and twenty text views. Both inflate overloads pass the inflated root to bind, which
 * can also be called directly on an existing view. bind resolves every child by id and either
 * builds the binding or throws, naming the first id it could not find. The binding holds nothing
 * beyond these references, and callers read the public fields.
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

/**
 * All thirty child references are final and non-null once constructed, since bind refuses to build
 * an instance with any of them missing.
 */
public final class ItemProjectBigLayoutBinding implements ViewBinding {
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

  /**
   * llOne to llFour and the matching tvOne, tvOneNum and tvOneUnit style text views are stored as
   * independent fields; the binding records no relation between a group and its texts, so any
   * pairing lives in the code that fills them.
   */
  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Two RelativeLayout fields; their declared type must agree with the view types in the layout,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlNavigationAllLayout;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvFollow;

  /**
   * Fields are declared in alphabetical order of name, which is also the order bind checks them
   * in, so tvFour comes before tvOne here.
   */
  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFourNum;

  @NonNull
  public final TextView tvFourUnit;

  @NonNull
  public final TextView tvNavigation;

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
   * Takes the root plus thirty views by position. Twenty of them are TextView, so the call in bind
   * must list them in exactly this order, since a swap compiles and silently points a field at the
   * wrong view.
   */
  private ItemProjectBigLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllProject, @NonNull ConstraintLayout clCoverage,
      @NonNull ImageView ivDevice, @NonNull ImageView ivFollow, @NonNull LinearLayout llFour,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull RelativeLayout rlNavigationAllLayout, @NonNull RelativeLayout rlTopLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvDelete, @NonNull TextView tvDeviceNum,
      @NonNull TextView tvFollow, @NonNull TextView tvFour, @NonNull TextView tvFourNum,
      @NonNull TextView tvFourUnit, @NonNull TextView tvNavigation, @NonNull TextView tvOne,
      @NonNull TextView tvOneNum, @NonNull TextView tvOneUnit, @NonNull TextView tvProjectName,
      @NonNull TextView tvThree, @NonNull TextView tvThreeNum, @NonNull TextView tvThreeUnit,
      @NonNull TextView tvTrade, @NonNull TextView tvTwo, @NonNull TextView tvTwoNum,
      @NonNull TextView tvTwoUnit, @NonNull TextView tvType) {
    // Plain assignments with no checks; the non-null values come from bind, the only caller of
    // this private constructor.
    this.rootView = rootView;
    this.clAllProject = clAllProject;
    this.clCoverage = clCoverage;
    this.ivDevice = ivDevice;
    this.ivFollow = ivFollow;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rlNavigationAllLayout = rlNavigationAllLayout;
    this.rlTopLayout = rlTopLayout;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvDeviceNum = tvDeviceNum;
    this.tvFollow = tvFollow;
    this.tvFour = tvFour;
    this.tvFourNum = tvFourNum;
    this.tvFourUnit = tvFourUnit;
    this.tvNavigation = tvNavigation;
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
    // Returns the root typed as ConstraintLayout, so callers can use its API without a cast.
    return rootView;
  }

  @NonNull
  public static ItemProjectBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller adds getRoot() to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent's
    // type while still returning the inflated root that bind needs; inflate with true would return
    // parent instead.
    View root = inflater.inflate(R.layout.item_project_big_layout, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBigLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The thirty lookups run in sequence and stop at the first null. For example, if both
      // tv_address and tv_two are absent, the exception names tv_address because it is checked
      // earlier.
      id = R.id.cl_all_project;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root would count as missing.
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

      // rl_navigation_all_layout and rl_top_layout are checked after the ll_ groups and before any
      // tv_ id, so a missing RelativeLayout is reported even when text views are missing too.
      id = R.id.rl_navigation_all_layout;
      RelativeLayout rlNavigationAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigationAllLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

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

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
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

      // Reached only when all thirty lookups succeeded; the cast requires the root to be a
      // ConstraintLayout, matching the field type.
      return new ItemProjectBigLayoutBinding((ConstraintLayout) rootView, clAllProject, clCoverage,
          ivDevice, ivFollow, llFour, llOne, llThree, llTwo, rlNavigationAllLayout, rlTopLayout,
          tvAddress, tvDelete, tvDeviceNum, tvFollow, tvFour, tvFourNum, tvFourUnit, tvNavigation,
          tvOne, tvOneNum, tvOneUnit, tvProjectName, tvThree, tvThreeNum, tvThreeUnit, tvTrade,
          tvTwo, tvTwoNum, tvTwoUnit, tvType);
    }
    // id holds the first failed lookup; getResourceName gives it in package:type/entry form, so a
    // missing tv_type yields a message ending in ":id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
