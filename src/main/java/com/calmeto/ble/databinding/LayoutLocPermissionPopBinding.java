/*
 * Binds the layout_loc_permission_pop resource, rooted at a ConstraintLayout, to an ImageView, a
 * LinearLayout and four TextViews. Construction goes only through bind, which either inflate
 * overload calls on the freshly inflated root. bind checks all six ids in turn and throws on the
 * first one it cannot find, so every field of a returned binding refers to a found view.
 */
package com.calmeto.ble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.ble.R;

public final class LayoutLocPermissionPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LayoutSystemBleBinding also looks up R.id.img_ble_finger. Lookups are per root, so each
   * binding gets the view from its own layout.
   */
  @NonNull
  public final ImageView imgBleFinger;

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

  /**
   * Private; bind passes six views already confirmed non-null.
   */
  private LayoutLocPermissionPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBleFinger, @NonNull LinearLayout llAllPopup,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBleFinger = imgBleFinger;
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
  public static LayoutLocPermissionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocPermissionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent. The
    // returned view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_loc_permission_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocPermissionPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below with one
    // break, instead of repeating the throw.
    missingId: {
      id = R.id.img_ble_finger;
      ImageView imgBleFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgBleFinger == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root; the six children are passed in the order the
      // constructor declares them.
      return new LayoutLocPermissionPopBinding((ConstraintLayout) rootView, imgBleFinger,
          llAllPopup, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as one ending in id/tv_title when only that
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
