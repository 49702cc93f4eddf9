/*
 * Wraps the title_bar_layout layout: a ConstraintLayout root with two arrow ImageViews and two
 * TextViews. Both inflate overloads route through bind, which casts the root, then looks up the
 * four children by id and builds the binding only if none is missing. The root is exposed both as
 * getRoot and as clAllTitleBar, and both refer to the same object.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class TitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the cast root in bind, so it is identical to rootView rather than a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout clAllTitleBar;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivArrowsRight;

  @NonNull
  public final TextView tvArrowsRight;

  @NonNull
  public final TextView tvTitle;

  private TitleBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllTitleBar, @NonNull ImageView ivArrowsLeft,
      @NonNull ImageView ivArrowsRight, @NonNull TextView tvArrowsRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAllTitleBar = clAllTitleBar;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivArrowsRight = ivArrowsRight;
    this.tvArrowsRight = tvArrowsRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root carries no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the returned view is the layout root, and parent only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    // Casting first means a wrong root type fails with ClassCastException before any child lookup.
    ConstraintLayout clAllTitleBar = (ConstraintLayout) rootView;

    int id;
    // id is overwritten before each search, so on a break it names the first absent view; for
    // example, a missing iv_arrows_right is reported and the two TextViews are never searched.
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

      return new TitleBarLayoutBinding((ConstraintLayout) rootView, clAllTitleBar, ivArrowsLeft,
          ivArrowsRight, tvArrowsRight, tvTitle);
    }
    // The exception message carries the resource name resolved from id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
