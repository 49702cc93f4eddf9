/*
 * Binds the layout_ble_permission resource to one RelativeLayout root and four typed child views,
 * so callers use fields rather than repeated id lookups. Instances come only from bind, either
 * called on an already inflated view or reached through the inflate overloads, which inflate the
 * layout and hand its root to bind. Every child is checked before the object is built, so a
 * returned binding never holds a null field.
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

public final class LayoutBlePermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPermissionOpen;

  @NonNull
  public final ImageView imgBleTurnOpen;

  @NonNull
  public final TextView tvBlePermission;

  @NonNull
  public final TextView tvBleTitle;

  /**
   * Private so that bind, which has already null-checked each view, is the only caller.
   */
  private LayoutBlePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPermissionOpen, @NonNull ImageView imgBleTurnOpen,
      @NonNull TextView tvBlePermission, @NonNull TextView tvBleTitle) {
    this.rootView = rootView;
    this.btnPermissionOpen = btnPermissionOpen;
    this.imgBleTurnOpen = imgBleTurnOpen;
    this.tvBlePermission = tvBlePermission;
    this.tvBleTitle = tvBleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root that suit it.
    // attachToRoot stays false so the call returns the layout's own root, which bind needs, and
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_ble_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlePermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the missing view's id. Lookups run in
    // declaration order, so only the first missing one is reported.
    missingId: {
      id = R.id.btn_permission_open;
      TextView btnPermissionOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionOpen == null) {
        break missingId;
      }

      id = R.id.img_ble_turn_open;
      ImageView imgBleTurnOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgBleTurnOpen == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission;
      TextView tvBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermission == null) {
        break missingId;
      }

      id = R.id.tv_ble_title;
      TextView tvBleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBleTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root class
      // throws ClassCastException here.
      return new LayoutBlePermissionBinding((RelativeLayout) rootView, btnPermissionOpen,
          imgBleTurnOpen, tvBlePermission, tvBleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
