/*
 * Gives typed access to the wight_title_layout tree: the root ConstraintLayout, a nested
 * ConstraintLayout, two ImageViews and three TextViews. Inflating and binding both go through
 * bind. bind resolves the children in turn and hands them to the private constructor, or throws
 * naming the first id it could not find. The fields are final and set once, so a binding always
 * refers to the tree it was built from.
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

public final class WightTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clAllTitle;

  /**
   * A ConstraintLayout nested under the root, found by the cl_title id rather than aliased to the
   * root.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleText;

  private WightTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllTitle, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView rightIcon, @NonNull TextView rightText, @NonNull ImageView titleFinish,
      @NonNull TextView titleLeft, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clAllTitle = clAllTitle;
    this.clTitle = clTitle;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.titleFinish = titleFinish;
    this.titleLeft = titleLeft;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; a non-null parent only provides LayoutParams, and
    // attaching happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wight_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WightTitleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clAllTitle = (ConstraintLayout) rootView;

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as clAllTitle, so both
      // fields refer to one view.
      return new WightTitleLayoutBinding((ConstraintLayout) rootView, clAllTitle, clTitle, rightIcon,
          rightText, titleFinish, titleLeft, titleText);
    }
    // Here id holds the last lookup tried; for example it holds title_finish when that view is
    // absent but cl_title, right_icon and right_text were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
