/*
 * Binds the layout_system_ble resource to a RelativeLayout root plus two ImageViews and three
 * TextViews. inflate builds the view tree and calls bind on it. bind refuses to construct the
 * binding unless all five ids resolve under that root, so callers can use each public field
 * without null checks.
 */
package com.calmeto.ble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.ble.R;

public final class LayoutSystemBleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPermissionOpen;

  /**
   * LayoutLocPermissionPopBinding also looks up this id; each binding searches only its own root.
   */
  @NonNull
  public final ImageView imgBleFinger;

  @NonNull
  public final ImageView imgBleTurnOpen;

  @NonNull
  public final TextView tvBleHint;

  @NonNull
  public final TextView tvBleTitle;

  /**
   * Private; bind is the only caller and supplies non-null views.
   */
  private LayoutSystemBleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPermissionOpen, @NonNull ImageView imgBleFinger,
      @NonNull ImageView imgBleTurnOpen, @NonNull TextView tvBleHint, @NonNull TextView tvBleTitle) {
    this.rootView = rootView;
    this.btnPermissionOpen = btnPermissionOpen;
    this.imgBleFinger = imgBleFinger;
    this.imgBleTurnOpen = imgBleTurnOpen;
    this.tvBleHint = tvBleHint;
    this.tvBleTitle = tvBleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so root stays the inflated layout's top view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_system_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemBleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Five lookups run in field order; on the first null, control leaves the block with id still
    // naming that view.
    missingId: {
      id = R.id.btn_permission_open;
      TextView btnPermissionOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionOpen == null) {
        break missingId;
      }

      id = R.id.img_ble_finger;
      ImageView imgBleFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgBleFinger == null) {
        break missingId;
      }

      id = R.id.img_ble_turn_open;
      ImageView imgBleTurnOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgBleTurnOpen == null) {
        break missingId;
      }

      id = R.id.tv_ble_hint;
      TextView tvBleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBleHint == null) {
        break missingId;
      }

      id = R.id.tv_ble_title;
      TextView tvBleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBleTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or a subclass for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new LayoutSystemBleBinding((RelativeLayout) rootView, btnPermissionOpen, imgBleFinger,
          imgBleTurnOpen, tvBleHint, tvBleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
