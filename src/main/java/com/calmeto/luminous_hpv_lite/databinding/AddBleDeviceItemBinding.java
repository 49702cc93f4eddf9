/*
 * Binds the views of layout add_ble_device_item into one object: inflate builds the view tree and
 * hands its root to bind. bind looks up two ImageViews and three TextViews by id, then passes them
 * to the private constructor together with the root cast to ConstraintLayout. Callers reach the
 * child views through the final public fields and the root through getRoot. If any id is not found
 * under the root, bind throws a NullPointerException naming that id and returns no partial object.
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

public final class AddBleDeviceItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root typed as a
   * ConstraintLayout without a cast of their own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddDevice;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvMacAddressDetail;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private AddBleDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddDevice, @NonNull ImageView imgDefault,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMacAddress,
      @NonNull TextView tvMacAddressDetail) {
    this.rootView = rootView;
    this.imgAddDevice = imgAddDevice;
    this.imgDefault = imgDefault;
    this.tvDeviceName = tvDeviceName;
    this.tvMacAddress = tvMacAddress;
    this.tvMacAddressDetail = tvMacAddressDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBleDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout parameters, but
   * attaching is left to the next step. Passing attachToParent true with a null parent fails at
   * addView, so a parent must come with attach true.
   */
  @NonNull
  public static AddBleDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_ble_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBleDeviceItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_add_device;
      ImageView imgAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDevice == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_mac_address_detail;
      TextView tvMacAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddressDetail == null) {
        break missingId;
      }

      return new AddBleDeviceItemBinding((ConstraintLayout) rootView, imgAddDevice, imgDefault,
          tvDeviceName, tvMacAddress, tvMacAddressDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
