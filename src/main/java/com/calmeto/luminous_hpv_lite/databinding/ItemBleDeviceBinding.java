/*
 * Exposes the item_ble_device layout as seven typed children under a ConstraintLayout root: three
 * images and four texts. inflate builds the tree from the layout resource, can attach it to a
 * parent, and passes the root to bind. bind resolves the seven ids one after another, stops at the
 * first that is absent and throws, naming it, so a returned binding never lacks a view. Callers
 * then read the public final fields directly.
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

public final class ItemBleDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBleDefaultDevice;

  @NonNull
  public final ImageView imgDeviceState;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvMacAddressDetail;

  /**
   * Private and called only from bind, with every argument already checked there to be non-null.
   */
  private ItemBleDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBleDefaultDevice, @NonNull ImageView imgDeviceState,
      @NonNull ImageView imgState, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceState, @NonNull TextView tvMacAddress,
      @NonNull TextView tvMacAddressDetail) {
    this.rootView = rootView;
    this.imgBleDefaultDevice = imgBleDefaultDevice;
    this.imgDeviceState = imgDeviceState;
    this.imgState = imgState;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.tvMacAddress = tvMacAddress;
    this.tvMacAddressDetail = tvMacAddressDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root can take matching layout params, while false keeps inflate from
    // attaching it before the addView below.
    View root = inflater.inflate(R.layout.item_ble_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    // Order matters only for error reporting: with img_state and tv_device_name both absent, id is
    // R.id.img_state when the break happens, so that name is reported.
    missingId: {
      id = R.id.img_ble_default_device;
      ImageView imgBleDefaultDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgBleDefaultDevice == null) {
        break missingId;
      }

      id = R.id.img_device_state;
      ImageView imgDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceState == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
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

      // The ConstraintLayout cast runs only once all seven children are found.
      return new ItemBleDeviceBinding((ConstraintLayout) rootView, imgBleDefaultDevice,
          imgDeviceState, imgState, tvDeviceName, tvDeviceState, tvMacAddress, tvMacAddressDetail);
    }
    // Turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
