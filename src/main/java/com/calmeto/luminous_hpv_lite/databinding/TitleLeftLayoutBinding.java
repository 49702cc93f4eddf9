/*
 * Wraps the title_left_layout view tree in an object that holds typed references to its root and
 * to six of its children, so callers read fields instead of searching by id. Both inflate
 * overloads build the tree from the layout resource and pass it to bind. bind resolves every child
 * once and then either returns a complete instance or throws, so no partly filled instance can be
 * built. The fields are final and are set only in the private constructor, so the references stay
 * fixed for the life of the binding.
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

public final class TitleLeftLayoutBinding implements ViewBinding {
  /**
   * This is the same object as clAllTitleBar, because bind passes the cast root for both
   * constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private TitleLeftLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static TitleLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never forwarded to the inflater, so a non-null parent only supplies LayoutParams
    // here and the view is not yet added to it.
    View root = inflater.inflate(R.layout.title_left_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLeftLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // No lookup is needed because this child is the root itself; a root of any other type fails
      // this cast with a ClassCastException before any id is checked.
      ConstraintLayout clAllTitleBar = (ConstraintLayout) rootView;

      id = R.id.iv_arrows_left;
      // findChildViewById returns null rather than throwing when the id is absent, which lets each
      // check turn a gap into a break.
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

      return new TitleLeftLayoutBinding((ConstraintLayout) rootView, clAllTitleBar, ivArrowsLeft,
          ivArrowsRight, titleBar, tvArrowsRight, tvTitle, tvTitleLeft);
    }
    // This line is reached only through a break, so id still holds the failed lookup, and the
    // message ends with that resource's name in package:type/entry form, for example the tv_title
    // entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
