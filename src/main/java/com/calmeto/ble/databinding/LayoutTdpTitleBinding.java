/*
 * Binds the layout_tdp_title resource, rooted at a ConstraintLayout, to two ImageViews, a nested
 * ConstraintLayout and two TextViews. The inflate overloads produce the view tree and hand its
 * root to bind. bind resolves each id and constructs the binding only when all five are present.
 */
package com.calmeto.ble.databinding;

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

import com.calmeto.ble.R;

public final class LayoutTdpTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivHelp;

  /**
   * A ConstraintLayout found by id under the root, separate from the root ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Shares R.id.tv_confirm with the two pop bindings; each binding confines its lookups to its own
   * root.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitleName;

  private LayoutTdpTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ImageView ivHelp, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivHelp = ivHelp;
    this.titleContainer = titleContainer;
    this.tvConfirm = tvConfirm;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTdpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view unparented; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTdpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the addView call
    // below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.layout_tdp_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTdpTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view, leaving its id for the error message below.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new LayoutTdpTitleBinding((ConstraintLayout) rootView, ivFinish, ivHelp,
          titleContainer, tvConfirm, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, for example one ending in id/iv_help if
    // only that view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
