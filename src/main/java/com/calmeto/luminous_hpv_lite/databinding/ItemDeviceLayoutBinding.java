/*
 * Binds an inflated item_device_layout to typed references for two nested ConstraintLayouts, three
 * images and nine text views, fourteen children in all. inflate always delegates to bind. bind
 * looks up each child id in a fixed sequence and builds the binding only when all fourteen are
 * present. Otherwise it throws a NullPointerException naming the first absent id in that sequence.
 * The references are final and public, so callers read views straight from the binding, while the
 * root stays private behind getRoot.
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

public final class ItemDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, separate from the root ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clAllDevice;

  /**
   * A second nested ConstraintLayout, also distinct from the root.
   */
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

  private ItemDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachToRoot is false. The root is therefore what
    // bind receives, and adding it to the parent happens only in the branch below.
    View root = inflater.inflate(R.layout.item_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLayoutBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id of the view that was not found.
    int id;
    // The lookup order is cl_all_device, cl_coverage, iv_delete, iv_device, iv_follow, tv_delete,
    // tv_device_name, tv_follow, tv_pn_hint, tv_pn_num, tv_sn_hint, tv_sn_num, tv_trade, tv_type.
    // Each step sets id before searching, and any null breaks out. If tv_pn_num and tv_type were
    // both absent, the error names tv_pn_num, because the search stops at the tenth step and
    // tv_type is never checked.
    missingId: {
      id = R.id.cl_all_device;
      // The nested layouts are looked up and typed as ConstraintLayout. A view with this id of
      // another class would not match that type.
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

      // The arguments must follow the constructor's parameter order exactly. Several are of the
      // same type, so swapping two TextViews here would compile and silently mix up the fields.
      // The root must also be a ConstraintLayout for the cast to succeed.
      return new ItemDeviceLayoutBinding((ConstraintLayout) rootView, clAllDevice, clCoverage,
          ivDelete, ivDevice, ivFollow, tvDelete, tvDeviceName, tvFollow, tvPnHint, tvPnNum,
          tvSnHint, tvSnNum, tvTrade, tvType);
    }
    // Resolves the failing id to its resource name, so the message shows which of the fourteen
    // entries was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
