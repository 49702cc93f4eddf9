/*
 * Binds the layout_ble_permission_pop resource, whose root is a ConstraintLayout, to a
 * LinearLayout and four TextView fields. inflate produces the view tree and passes its root to
 * bind. bind finds each child by id and throws as soon as one is absent, so a binding exists only
 * when all five views were found.
 */
package com.calmeto.ble.databinding;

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

import com.calmeto.ble.R;

public final class LayoutBlePermissionPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private LayoutBlePermissionPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAllPopup, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAllPopup = llAllPopup;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlePermissionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes in XML are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlePermissionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ble_permission_pop, parent, false);
    // Attaching after inflation keeps root pointing at the inflated view. attachToParent set to
    // true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlePermissionPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup leaves the block on null with id naming that view; only when all five succeed
    // does control reach the return.
    missingId: {
      id = R.id.ll_all_popup;
      // findChildViewById is generic, so this assignment casts to LinearLayout. A view of another
      // class at this id throws ClassCastException instead of reaching the missing-id report.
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

      return new LayoutBlePermissionPopBinding((ConstraintLayout) rootView, llAllPopup, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // Reached only by a break, so id is the first view not found. getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
