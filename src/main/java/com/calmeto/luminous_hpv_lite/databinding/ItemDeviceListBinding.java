/*
 * Binds an inflated item_device_list layout to typed references for one image and seven text
 * views. Its child ids are a subset of those used by the item_device_layout binding, without the
 * nested layouts, delete and follow views. The same R.id names therefore resolve to the same
 * constants here. inflate hands the new root to bind. bind looks up the eight children in a fixed
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * absent id.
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

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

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
   * Private, so instances come only from bind, after every lookup has produced a non-null view.
   */
  private ItemDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvPnHint, @NonNull TextView tvPnNum,
      @NonNull TextView tvSnHint, @NonNull TextView tvSnNum, @NonNull TextView tvTrade,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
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
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned. attachToParent alone
    // controls whether it is then added to the parent.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id of the view that was not found.
    int id;
    // Each lookup searches under this rootView only. Views in other layouts that share ids such as
    // tv_pn_num or tv_type cannot be picked up by mistake.
    missingId: {
      // Order is iv_device, tv_device_name, tv_pn_hint, tv_pn_num, tv_sn_hint, tv_sn_num,
      // tv_trade, tv_type. If tv_device_name and tv_trade are both absent, the first break happens
      // at tv_device_name, so that is the id reported.
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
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

      // The argument order must match the constructor's parameters. Seven are TextViews, so a swap
      // would still compile while storing the wrong view in a field. The root must be a
      // ConstraintLayout for the cast.
      return new ItemDeviceListBinding((ConstraintLayout) rootView, ivDevice, tvDeviceName, tvPnHint,
          tvPnNum, tvSnHint, tvSnNum, tvTrade, tvType);
    }
    // Turns the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
