/*
 * Binds the item_device_pv_layout layout to fourteen typed view fields: two nested
 * ConstraintLayouts, three images and nine text views. inflate builds the tree and delegates to
 * bind. bind searches beneath the root for each id in turn and calls the private constructor only
 * after all of them are found. No public field holds the root; every one is a descendant found by
 * id, and the root is kept only for getRoot. An id that is not found ends binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.calmeto.luminous_hpv_lite.databinding;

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

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDevicePvLayoutBinding implements ViewBinding {
  /**
   * Outer container returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root during bind, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout clAllDevice;

  @NonNull
  public final ConstraintLayout clCoverage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPnHint;

  @NonNull
  public final TextView tvPnNum;

  @NonNull
  public final TextView tvSnHint;

  @NonNull
  public final TextView tvSnNum;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind once all fourteen lookups have succeeded, so no field receives null.
   */
  private ItemDevicePvLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllDevice, @NonNull ConstraintLayout clCoverage,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDevice, @NonNull ImageView ivFollow,
      @NonNull TextView tvDelete, @NonNull TextView tvDeviceName, @NonNull TextView tvFollow,
      @NonNull TextView tvPnHint, @NonNull TextView tvPnNum, @NonNull TextView tvSnHint,
      @NonNull TextView tvSnNum, @NonNull TextView tvTrade, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clAllDevice = clAllDevice;
    this.clCoverage = clCoverage;
    this.ivDelete = ivDelete;
    this.ivDevice = ivDevice;
    this.ivFollow = ivFollow;
    this.tvDelete = tvDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvFollow = tvFollow;
    this.tvPnHint = tvPnHint;
    this.tvPnNum = tvPnNum;
    this.tvSnHint = tvSnHint;
    this.tvSnNum = tvSnNum;
    this.tvTrade = tvTrade;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; it behaves exactly like passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind receives the item's own root;
    // attaching is a separate addView step. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.item_device_pv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePvLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from cl_all_device to tv_type; the first one that returns null
    // breaks out, and the views after it are not searched.
    missingId: {
      id = R.id.cl_all_device;
      ConstraintLayout clAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAllDevice == null) {
        break missingId;
      }

      id = R.id.cl_coverage;
      ConstraintLayout clCoverage = ViewBindings.findChildViewById(rootView, id);
      if (clCoverage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_pn_hint;
      TextView tvPnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPnHint == null) {
        break missingId;
      }

      id = R.id.tv_pn_num;
      TextView tvPnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPnNum == null) {
        break missingId;
      }

      id = R.id.tv_sn_hint;
      TextView tvSnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSnHint == null) {
        break missingId;
      }

      id = R.id.tv_sn_num;
      TextView tvSnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNum == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child was already found.
      return new ItemDevicePvLayoutBinding((ConstraintLayout) rootView, clAllDevice, clCoverage,
          ivDelete, ivDevice, ivFollow, tvDelete, tvDeviceName, tvFollow, tvPnHint, tvPnNum,
          tvSnHint, tvSnNum, tvTrade, tvType);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name; a missing tv_sn_num, for example, produces
    // com.calmeto.luminous_hpv_lite:id/tv_sn_num in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
