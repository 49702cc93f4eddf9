/*
 * Wraps the tdp_title_left_layout layout: a ConstraintLayout root holding a RelativeLayout bar,
 * two arrow ImageViews and three TextViews. The inflate overloads build the view tree and hand it
 * to bind, which resolves each child by id and stops at the first one that is absent, so every
 * field of a returned instance is set. The root is exposed twice, through getRoot and through
 * clAllTitleBar, and both refer to the same ConstraintLayout object.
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

public final class TdpTitleLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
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

  @NonNull
  public final TextView tvTitleLeft;

  private TdpTitleLeftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllTitleBar, @NonNull ImageView ivArrowsLeft,
      @NonNull ImageView ivArrowsRight, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvArrowsRight, @NonNull TextView tvTitle, @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.clAllTitleBar = clAllTitleBar;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivArrowsRight = ivArrowsRight;
    this.titleBar = titleBar;
    this.tvArrowsRight = tvArrowsRight;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TdpTitleLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its layout_ attributes and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdpTitleLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is passed to bind.
    View root = inflater.inflate(R.layout.tdp_title_left_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, which requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdpTitleLeftLayoutBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root of another type throws ClassCastException
    // before any missing id could be reported.
    ConstraintLayout clAllTitleBar = (ConstraintLayout) rootView;

    int id;
    // id always holds the id last searched for. For example, if tv_title is absent, the four
    // lookups before it succeed, tv_title is the id reported, and tv_title_left is never searched.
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

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      return new TdpTitleLeftLayoutBinding((ConstraintLayout) rootView, clAllTitleBar, ivArrowsLeft,
          ivArrowsRight, titleBar, tvArrowsRight, tvTitle, tvTitleLeft);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
