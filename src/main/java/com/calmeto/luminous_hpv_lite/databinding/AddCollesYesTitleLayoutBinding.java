/*
 * Wraps the view tree of layout add_colles_yes_title_layout: inflate creates it, and bind finds
 * two ImageViews and three TextViews under its root. The private constructor stores those views as
 * final public fields next to the private root. Callers may also call bind directly on a view
 * already inflated from that layout. A missing id stops bind with a NullPointerException carrying
 * the resource name of the id that failed.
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

public final class AddCollesYesTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private AddCollesYesTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightIcon, @NonNull TextView rightText, @NonNull ImageView titleFinish,
      @NonNull TextView titleLeft, @NonNull TextView titleText) {
    this.rootView = rootView;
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

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static AddCollesYesTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCollesYesTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_colles_yes_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCollesYesTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The ids are checked in field order. For example, with right_text and title_left both absent,
    // the message names right_text, because it is checked second and breaks first.
    missingId: {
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

      // The cast needs the root to be a ConstraintLayout; a root of another type raises
      // ClassCastException here, and only after all five lookups have passed.
      return new AddCollesYesTitleLayoutBinding((ConstraintLayout) rootView, rightIcon, rightText,
          titleFinish, titleLeft, titleText);
    }
    // getResourceName turns the int id into its readable resource name, so the exception shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
