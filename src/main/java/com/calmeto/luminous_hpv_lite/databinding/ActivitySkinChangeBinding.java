/*
 * Wraps the views of the activity_skin_change layout in one object of final, typed references, so
 * callers can reach each widget without repeated lookups. Both inflate methods build the view tree
 * and pass its root to bind. bind looks up every required id in a fixed order beneath that root
 * and hands the results to the private constructor. If any lookup returns null, bind stops at that
 * id and throws with its resource name, so a binding either holds every view or is never created.
 * The root layout also serves as the clAll field.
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

public final class ActivitySkinChangeBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView rather than a separate child, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clAllRiYeModel;

  @NonNull
  public final ImageView ivDarkColorCheckedImage;

  @NonNull
  public final ImageView ivDarkColorCheckedLogo;

  @NonNull
  public final ImageView ivCalmetoGreenChecked;

  @NonNull
  public final ImageView ivCalmetoGreenLogo;

  @NonNull
  public final ImageView ivLightColorCheckedImage;

  @NonNull
  public final ImageView ivLightColorCheckedLogo;

  @NonNull
  public final ImageView ivMorningCowBlueChecked;

  @NonNull
  public final ImageView ivMorningCowBlueLogo;

  @NonNull
  public final ImageView ivSwitchSystem;

  @NonNull
  public final LinearLayout llAllSkinColor;

  @NonNull
  public final LinearLayout llDarkColor;

  @NonNull
  public final LinearLayout llLightColor;

  @NonNull
  public final LinearLayout llSwitchSystem;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RelativeLayout rlAllCalmetoGreen;

  @NonNull
  public final RelativeLayout rlAllMorningCowBlue;

  @NonNull
  public final TextView tvDarkColorChecked;

  @NonNull
  public final TextView tvCalmetoGreenName;

  @NonNull
  public final TextView tvFollowSystem;

  @NonNull
  public final TextView tvLightColorChecked;

  @NonNull
  public final TextView tvMorningCowBlueName;

  @NonNull
  public final TextView tvRiYeModel;

  @NonNull
  public final TextView tvSkinColorTitle;

  /**
   * Declared as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewSwitchSystem;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the constructor stores the references without checks of its own.
   */
  private ActivitySkinChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clAllRiYeModel,
      @NonNull ImageView ivDarkColorCheckedImage, @NonNull ImageView ivDarkColorCheckedLogo,
      @NonNull ImageView ivCalmetoGreenChecked, @NonNull ImageView ivCalmetoGreenLogo,
      @NonNull ImageView ivLightColorCheckedImage, @NonNull ImageView ivLightColorCheckedLogo,
      @NonNull ImageView ivMorningCowBlueChecked, @NonNull ImageView ivMorningCowBlueLogo,
      @NonNull ImageView ivSwitchSystem, @NonNull LinearLayout llAllSkinColor,
      @NonNull LinearLayout llDarkColor, @NonNull LinearLayout llLightColor,
      @NonNull LinearLayout llSwitchSystem, @NonNull LinearLayout llTitleBar,
      @NonNull RelativeLayout rlAllCalmetoGreen, @NonNull RelativeLayout rlAllMorningCowBlue,
      @NonNull TextView tvDarkColorChecked, @NonNull TextView tvCalmetoGreenName,
      @NonNull TextView tvFollowSystem, @NonNull TextView tvLightColorChecked,
      @NonNull TextView tvMorningCowBlueName, @NonNull TextView tvRiYeModel,
      @NonNull TextView tvSkinColorTitle, @NonNull View viewSwitchSystem) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clAllRiYeModel = clAllRiYeModel;
    this.ivDarkColorCheckedImage = ivDarkColorCheckedImage;
    this.ivDarkColorCheckedLogo = ivDarkColorCheckedLogo;
    this.ivCalmetoGreenChecked = ivCalmetoGreenChecked;
    this.ivCalmetoGreenLogo = ivCalmetoGreenLogo;
    this.ivLightColorCheckedImage = ivLightColorCheckedImage;
    this.ivLightColorCheckedLogo = ivLightColorCheckedLogo;
    this.ivMorningCowBlueChecked = ivMorningCowBlueChecked;
    this.ivMorningCowBlueLogo = ivMorningCowBlueLogo;
    this.ivSwitchSystem = ivSwitchSystem;
    this.llAllSkinColor = llAllSkinColor;
    this.llDarkColor = llDarkColor;
    this.llLightColor = llLightColor;
    this.llSwitchSystem = llSwitchSystem;
    this.llTitleBar = llTitleBar;
    this.rlAllCalmetoGreen = rlAllCalmetoGreen;
    this.rlAllMorningCowBlue = rlAllMorningCowBlue;
    this.tvDarkColorChecked = tvDarkColorChecked;
    this.tvCalmetoGreenName = tvCalmetoGreenName;
    this.tvFollowSystem = tvFollowSystem;
    this.tvLightColorChecked = tvLightColorChecked;
    this.tvMorningCowBlueName = tvMorningCowBlueName;
    this.tvRiYeModel = tvRiYeModel;
    this.tvSkinColorTitle = tvSkinColorTitle;
    this.viewSwitchSystem = viewSwitchSystem;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to add to a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivitySkinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, and binds it; in both cases the result's getRoot
   * is the inflated layout itself.
   */
  @NonNull
  public static ActivitySkinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than
    // parent; parent is still passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_skin_change, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment; the lookups search only within root, so attaching does
    // not change what they find.
    return bind(root);
  }

  /**
   * Checks that every required child id exists under rootView and returns a binding over them, or
   * throws naming the first id not found.
   */
  @NonNull
  public static ActivitySkinChangeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Each break out of this labelled block skips the constructor call and falls through to the
    // throw below.
    missingId: {
      // The root layout itself is cl_all.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so later ids go unchecked when
      // an earlier one is missing.
      id = R.id.cl_all_ri_ye_model;
      ConstraintLayout clAllRiYeModel = ViewBindings.findChildViewById(rootView, id);
      if (clAllRiYeModel == null) {
        break missingId;
      }

      id = R.id.iv_dark_color_checked_image;
      // The variable's type fixes the cast inside findChildViewById, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      ImageView ivDarkColorCheckedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkColorCheckedImage == null) {
        break missingId;
      }

      id = R.id.iv_dark_color_checked_logo;
      ImageView ivDarkColorCheckedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkColorCheckedLogo == null) {
        break missingId;
      }

      id = R.id.iv_calmeto_green_checked;
      ImageView ivCalmetoGreenChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivCalmetoGreenChecked == null) {
        break missingId;
      }

      id = R.id.iv_calmeto_green_logo;
      ImageView ivCalmetoGreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCalmetoGreenLogo == null) {
        break missingId;
      }

      id = R.id.iv_light_color_checked_image;
      ImageView ivLightColorCheckedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLightColorCheckedImage == null) {
        break missingId;
      }

      id = R.id.iv_light_color_checked_logo;
      ImageView ivLightColorCheckedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLightColorCheckedLogo == null) {
        break missingId;
      }

      id = R.id.iv_morning_cow_blue_checked;
      ImageView ivMorningCowBlueChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivMorningCowBlueChecked == null) {
        break missingId;
      }

      id = R.id.iv_morning_cow_blue_logo;
      ImageView ivMorningCowBlueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMorningCowBlueLogo == null) {
        break missingId;
      }

      id = R.id.iv_switch_system;
      ImageView ivSwitchSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSystem == null) {
        break missingId;
      }

      id = R.id.ll_all_skin_color;
      LinearLayout llAllSkinColor = ViewBindings.findChildViewById(rootView, id);
      if (llAllSkinColor == null) {
        break missingId;
      }

      id = R.id.ll_dark_color;
      LinearLayout llDarkColor = ViewBindings.findChildViewById(rootView, id);
      if (llDarkColor == null) {
        break missingId;
      }

      id = R.id.ll_light_color;
      LinearLayout llLightColor = ViewBindings.findChildViewById(rootView, id);
      if (llLightColor == null) {
        break missingId;
      }

      id = R.id.ll_switch_system;
      LinearLayout llSwitchSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchSystem == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_all_calmeto_green;
      RelativeLayout rlAllCalmetoGreen = ViewBindings.findChildViewById(rootView, id);
      if (rlAllCalmetoGreen == null) {
        break missingId;
      }

      id = R.id.rl_all_morning_cow_blue;
      RelativeLayout rlAllMorningCowBlue = ViewBindings.findChildViewById(rootView, id);
      if (rlAllMorningCowBlue == null) {
        break missingId;
      }

      id = R.id.tv_dark_color_checked;
      TextView tvDarkColorChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkColorChecked == null) {
        break missingId;
      }

      id = R.id.tv_calmeto_green_name;
      TextView tvCalmetoGreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvCalmetoGreenName == null) {
        break missingId;
      }

      id = R.id.tv_follow_system;
      TextView tvFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSystem == null) {
        break missingId;
      }

      id = R.id.tv_light_color_checked;
      TextView tvLightColorChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvLightColorChecked == null) {
        break missingId;
      }

      id = R.id.tv_morning_cow_blue_name;
      TextView tvMorningCowBlueName = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningCowBlueName == null) {
        break missingId;
      }

      id = R.id.tv_ri_ye_model;
      TextView tvRiYeModel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiYeModel == null) {
        break missingId;
      }

      id = R.id.tv_skin_color_title;
      TextView tvSkinColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinColorTitle == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds, every local view reference in the block is
      // non-null.
      id = R.id.view_switch_system;
      View viewSwitchSystem = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchSystem == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the same layout object fills both the
      // rootView and clAll parameters.
      return new ActivitySkinChangeBinding((ConstraintLayout) rootView, clAll, clAllRiYeModel,
          ivDarkColorCheckedImage, ivDarkColorCheckedLogo, ivCalmetoGreenChecked, ivCalmetoGreenLogo,
          ivLightColorCheckedImage, ivLightColorCheckedLogo, ivMorningCowBlueChecked,
          ivMorningCowBlueLogo, ivSwitchSystem, llAllSkinColor, llDarkColor, llLightColor,
          llSwitchSystem, llTitleBar, rlAllCalmetoGreen, rlAllMorningCowBlue, tvDarkColorChecked,
          tvCalmetoGreenName, tvFollowSystem, tvLightColorChecked, tvMorningCowBlueName, tvRiYeModel,
          tvSkinColorTitle, viewSwitchSystem);
    }
    // Reached only through a break. getResourceName turns the id left in id into its
    // package:type/entry name. For example, if iv_switch_system were absent, id would still hold
    // R.id.iv_switch_system, and the fifteen lookups after it would never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view; getResourceName itself throws
    // Resources.NotFoundException if the id has no resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
