/*
 * Binds the layout_ble_open layout: a ConstraintLayout root with an image, a text view and a
 * second text view exposed as btnPermissionOpen. Both inflate overloads route into bind. bind
 * resolves the three IDs in order and either returns the holder or throws a NullPointerException
 * naming the first ID not found.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;

public final class LayoutBleOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; the cast from findChildViewById is unchecked, so a different view class
   * under this ID shows up as ClassCastException where the value is assigned in bind.
   */
  @NonNull
  public final TextView btnPermissionOpen;

  @NonNull
  public final ImageView imgBleTurnOpen;

  @NonNull
  public final TextView tvBleOpen;

  private LayoutBleOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPermissionOpen, @NonNull ImageView imgBleTurnOpen,
      @NonNull TextView tvBleOpen) {
    this.rootView = rootView;
    this.btnPermissionOpen = btnPermissionOpen;
    this.imgBleTurnOpen = imgBleTurnOpen;
    this.tvBleOpen = tvBleOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBleOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added after inflation so the
   * returned view stays the layout root that bind casts.
   */
  @NonNull
  public static LayoutBleOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ble_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBleOpenBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tv_ble_open;
      TextView tvBleOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBleOpen == null) {
        break missingId;
      }

      // All three lookups have succeeded here; the ConstraintLayout cast is the remaining way bind
      // can fail.
      return new LayoutBleOpenBinding((ConstraintLayout) rootView, btnPermissionOpen,
          imgBleTurnOpen, tvBleOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
