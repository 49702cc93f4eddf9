/*
 * Binds item_device_selection_right: five required descendants, two images and three text views,
 * all found by id beneath a ConstraintLayout root. inflate creates the view tree and delegates to
 * bind. bind checks each view in declaration order and builds the binding only when all five
 * exist. The first view that is absent ends binding with a NullPointerException whose message
 * names its resource.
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

public final class ItemDeviceSelectionRightBinding implements ViewBinding {
  /**
   * Kept apart from the five child fields and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCurrencyDevice;

  @NonNull
  public final ImageView imgSmartSelection;

  @NonNull
  public final TextView tvDeviceCompany;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Reachable only through bind, which passes only views it has found; every field is final and is
   * set once here.
   */
  private ItemDeviceSelectionRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCurrencyDevice, @NonNull ImageView imgSmartSelection,
      @NonNull TextView tvDeviceCompany, @NonNull TextView tvDeviceModel,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.imgCurrencyDevice = imgCurrencyDevice;
    this.imgSmartSelection = imgSmartSelection;
    this.tvDeviceCompany = tvDeviceCompany;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSelectionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSelectionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the item root and not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_device_selection_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSelectionRightBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path below, and id carries the id that failed.
    missingId: {
      id = R.id.img_currency_device;
      ImageView imgCurrencyDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrencyDevice == null) {
        break missingId;
      }

      id = R.id.img_smart_selection;
      ImageView imgSmartSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgSmartSelection == null) {
        break missingId;
      }

      id = R.id.tv_device_company;
      TextView tvDeviceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCompany == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root is cast only at construction, so a root that is not a ConstraintLayout throws
      // ClassCastException after all five lookups have passed.
      return new ItemDeviceSelectionRightBinding((ConstraintLayout) rootView, imgCurrencyDevice,
          imgSmartSelection, tvDeviceCompany, tvDeviceModel, tvDeviceName);
    }
    // Names only the first missing view; if tv_device_model were absent, the message would end
    // with com.calmeto.luminous_hpv_lite:id/tv_device_model.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
