/*
 * Gives typed access to the item_device_selection_left layout: its root, a name text and a second
 * text view named viewLeft. bind reuses the root as llItemLeft, then finds the two text views by
 * id, and throws a NullPointerException naming the first one it cannot find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceSelectionLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llItemLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView viewLeft;

  /**
   * When created through bind, llItemLeft and rootView get the same object, so both refer to the
   * root.
   */
  private ItemDeviceSelectionLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItemLeft, @NonNull TextView tvName, @NonNull TextView viewLeft) {
    this.rootView = rootView;
    this.llItemLeft = llItemLeft;
    this.tvName = tvName;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSelectionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSelectionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView if asked keeps the returned view as the item
    // itself; parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_device_selection_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSelectionLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The item container is the root itself, so no lookup is needed; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout llItemLeft = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_left;
      TextView viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      return new ItemDeviceSelectionLeftBinding((ConstraintLayout) rootView, llItemLeft, tvName,
          viewLeft);
    }
    // id holds whichever of tv_name or view_left was not found, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
