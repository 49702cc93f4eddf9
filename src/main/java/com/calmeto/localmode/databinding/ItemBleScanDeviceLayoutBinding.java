/*
 * Inflates the item_ble_scan_device_layout resource and keeps typed references to its
 * ConstraintLayout root and four text views. Both inflate overloads end in bind, which finds every
 * required child by id in a fixed order before calling the private constructor, so no instance
 * ever holds a missing view. The references cannot change after construction, and bind can also
 * wrap a view that other code inflated.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ItemBleScanDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentConnectStatusRe;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvMacAddressDetail;

  private ItemBleScanDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrentConnectStatusRe, @NonNull TextView tvDeviceName,
      @NonNull TextView tvMacAddress, @NonNull TextView tvMacAddressDetail) {
    this.rootView = rootView;
    this.tvCurrentConnectStatusRe = tvCurrentConnectStatusRe;
    this.tvDeviceName = tvDeviceName;
    this.tvMacAddress = tvMacAddress;
    this.tvMacAddressDetail = tvMacAddressDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is detached and the inflater builds no parent layout
   * params for it.
   */
  @NonNull
  public static ItemBleScanDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleScanDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the addView below is the only attach step; the
    // parent is still passed so the inflater can create the root's layout params. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_ble_scan_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleScanDeviceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view that was not
    // found. Checks run in field order, so if tv_device_name is absent, the first lookup succeeds
    // and the error names tv_device_name.
    missingId: {
      id = R.id.tv_current_connect_status_re;
      TextView tvCurrentConnectStatusRe = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentConnectStatusRe == null) {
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

      return new ItemBleScanDeviceLayoutBinding((ConstraintLayout) rootView,
          tvCurrentConnectStatusRe, tvDeviceName, tvMacAddress, tvMacAddressDetail);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in id/ followed
    // by the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
