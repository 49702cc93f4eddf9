/*
 * Inflates or wraps a LinearLayout-rooted layout holding two text inputs and four labels, and
 * hands them back as final, non-null fields. Each inflate overload goes through bind, and bind
 * builds the object only after every required child is found; otherwise it throws with the name of
 * the first missing id. The root itself doubles as llMailingAddressAllLayout.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class LayoutItemAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final EditText etDeviceName;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llMailingAddressAllLayout;

  @NonNull
  public final TextView tvContactAddressHint;

  @NonNull
  public final TextView tvDeviceCancel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceTitle;

  private LayoutItemAddDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactAddress, @NonNull EditText etDeviceName,
      @NonNull LinearLayout llMailingAddressAllLayout, @NonNull TextView tvContactAddressHint,
      @NonNull TextView tvDeviceCancel, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceTitle) {
    this.rootView = rootView;
    this.etContactAddress = etContactAddress;
    this.etDeviceName = etDeviceName;
    this.llMailingAddressAllLayout = llMailingAddressAllLayout;
    this.tvContactAddressHint = tvContactAddressHint;
    this.tvDeviceCancel = tvDeviceCancel;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTitle = tvDeviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAddDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_contact_address;
      EditText etContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (etContactAddress == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      // This cast comes after the two EditText lookups, so a layout lacking et_contact_address
      // reports that id before a wrong root type could raise a ClassCastException.
      LinearLayout llMailingAddressAllLayout = (LinearLayout) rootView;

      id = R.id.tv_contact_address_hint;
      TextView tvContactAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_device_cancel;
      TextView tvDeviceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCancel == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      // Constructed only after all six lookups return non-null; rootView and
      // llMailingAddressAllLayout end up as the same LinearLayout.
      return new LayoutItemAddDeviceBinding((LinearLayout) rootView, etContactAddress, etDeviceName,
          llMailingAddressAllLayout, tvContactAddressHint, tvDeviceCancel, tvDeviceName,
          tvDeviceTitle);
    }
    // id holds the id of the lookup that broke out, so the message names the first absent view in
    // the order above, even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
