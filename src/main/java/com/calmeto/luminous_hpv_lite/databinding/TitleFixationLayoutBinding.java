/*
 * Wraps the title_fixation_layout layout: a ConstraintLayout root holding a RelativeLayout bar,
 * two arrow ImageViews and two TextViews. The inflate overloads create the tree and pass it to
 * bind, which casts the root and then finds each child by id in a fixed order. Construction
 * happens only when all five children exist, so no field of a returned binding is null.
 * clAllTitleBar and getRoot give the same ConstraintLayout.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class TitleFixationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled in bind by casting the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clAllTitleBar;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivArrowsRight;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvArrowsRight;

  @NonNull
  public final TextView tvTitle;

  private TitleFixationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllTitleBar, @NonNull ImageView ivArrowsLeft,
      @NonNull ImageView ivArrowsRight, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvArrowsRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAllTitleBar = clAllTitleBar;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivArrowsRight = ivArrowsRight;
    this.titleBar = titleBar;
    this.tvArrowsRight = tvArrowsRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleFixationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleFixationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what bind receives; parent, when given, only
    // shapes LayoutParams.
    View root = inflater.inflate(R.layout.title_fixation_layout, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleFixationLayoutBinding bind(@NonNull View rootView) {
    // The root cast happens before the lookups, so a non-ConstraintLayout root throws
    // ClassCastException before any missing id is checked.
    ConstraintLayout clAllTitleBar = (ConstraintLayout) rootView;

    int id;
    // The order is iv_arrows_left, iv_arrows_right, title_bar, tv_arrows_right, tv_title. If
    // title_bar is absent, the two arrows are found, title_bar is reported, and the TextViews are
    // never searched.
    missingId: {
      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrows_right;
      ImageView ivArrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_arrows_right;
      TextView tvArrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowsRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleFixationLayoutBinding((ConstraintLayout) rootView, clAllTitleBar,
          ivArrowsLeft, ivArrowsRight, titleBar, tvArrowsRight, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the id that broke out, which goes into
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
