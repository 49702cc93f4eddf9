/*
 * Binds the pop_app_update_layout layout and exposes its views as public fields. Its
 * ConstraintLayout root contains a LinearLayout and five TextViews: title, version, content,
 * cancel and confirm. inflate inflates the tree detached, attaches it to parent on request, and
 * delegates to bind. bind looks up the six ids in order and constructs the binding only if all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopAppUpdateLayoutBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot as a ConstraintLayout. It is a different view from
   * llAllPopup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout found by id under the root, so it is a descendant and never the root itself.
   */
  @NonNull
  public final LinearLayout llAllPopup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private PopAppUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAllPopup, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAllPopup = llAllPopup;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut: the root is created unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below. A true value with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.pop_app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAppUpdateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // ll_all_popup is looked up first. For example, a tree lacking both ll_all_popup and
      // tv_version fails naming ll_all_popup.
      id = R.id.ll_all_popup;
      LinearLayout llAllPopup = ViewBindings.findChildViewById(rootView, id);
      if (llAllPopup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Cast requires a ConstraintLayout root; any other root type throws ClassCastException once
      // all six lookups pass.
      return new PopAppUpdateLayoutBinding((ConstraintLayout) rootView, llAllPopup, tvCancel,
          tvConfirm, tvContent, tvTitle, tvVersion);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into readable
    // package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
