/*
 * Binds pop_edit_delete_layout, a LinearLayout root with two ImageViews, two RelativeLayouts and
 * two TextViews for edit and delete, exposing all six as final fields. The inflate overloads
 * create the tree and call bind, which looks up the six children by id in a fixed order and throws
 * on the first one missing.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopEditDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteDevice;

  @NonNull
  public final ImageView ivEditDevice;

  @NonNull
  public final RelativeLayout rlDeleteDevice;

  @NonNull
  public final RelativeLayout rlEditDevice;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvEditDevice;

  private PopEditDeleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteDevice, @NonNull ImageView ivEditDevice,
      @NonNull RelativeLayout rlDeleteDevice, @NonNull RelativeLayout rlEditDevice,
      @NonNull TextView tvDeleteDevice, @NonNull TextView tvEditDevice) {
    this.rootView = rootView;
    this.ivDeleteDevice = ivDeleteDevice;
    this.ivEditDevice = ivEditDevice;
    this.rlDeleteDevice = rlDeleteDevice;
    this.rlEditDevice = rlEditDevice;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvEditDevice = tvEditDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes take no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root instead of parent, so bind gets the
    // right view; attaching is done by hand, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_edit_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditDeleteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, if iv_delete_device and iv_edit_device are
    // found but rl_delete_device is not, the break leaves id at R.id.rl_delete_device, and the
    // remaining three lookups are skipped.
    missingId: {
      id = R.id.iv_delete_device;
      ImageView ivDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDevice == null) {
        break missingId;
      }

      id = R.id.iv_edit_device;
      ImageView ivEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDevice == null) {
        break missingId;
      }

      id = R.id.rl_delete_device;
      RelativeLayout rlDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteDevice == null) {
        break missingId;
      }

      id = R.id.rl_edit_device;
      RelativeLayout rlEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlEditDevice == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tv_edit_device;
      TextView tvEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDevice == null) {
        break missingId;
      }

      // All six references are non-null here, matching the @NonNull fields; the root cast throws
      // ClassCastException if the root is some other layout type.
      return new PopEditDeleteLayoutBinding((LinearLayout) rootView, ivDeleteDevice, ivEditDevice,
          rlDeleteDevice, rlEditDevice, tvDeleteDevice, tvEditDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
