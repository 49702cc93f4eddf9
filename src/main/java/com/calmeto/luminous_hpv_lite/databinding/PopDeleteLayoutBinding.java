/*
 * Binds the pop_delete_layout view tree, a LinearLayout root containing an ImageView, a
 * ConstraintLayout and a TextView. inflate builds the tree and calls bind. bind looks up the three
 * children by ID in order and constructs the binding only when all of them exist; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.calmeto.luminous_hpv_lite.databinding;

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

import com.calmeto.luminous_hpv_lite.R;

public final class PopDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteDevice;

  /**
   * Found by ID like the other children and typed as ConstraintLayout, so the view with
   * rl_delete_device must be of that class or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlDeleteDevice;

  @NonNull
  public final TextView tvDeleteDevice;

  private PopDeleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteDevice, @NonNull ConstraintLayout rlDeleteDevice,
      @NonNull TextView tvDeleteDevice) {
    this.rootView = rootView;
    this.ivDeleteDevice = ivDeleteDevice;
    this.rlDeleteDevice = rlDeleteDevice;
    this.tvDeleteDevice = tvDeleteDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns it, then added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its ID.
    int id;
    missingId: {
      id = R.id.iv_delete_device;
      ImageView ivDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDevice == null) {
        break missingId;
      }

      id = R.id.rl_delete_device;
      ConstraintLayout rlDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens last, after all three lookups pass.
      return new PopDeleteLayoutBinding((LinearLayout) rootView, ivDeleteDevice, rlDeleteDevice,
          tvDeleteDevice);
    }
    // For example, if only tv_delete_device is absent, the first two lookups succeed and the
    // message names tv_delete_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
