/*
 * Binds the small pop_ble_device_message_layout, a LinearLayout root with the two text views
 * deviceSetting and popShanChu, to typed fields. inflate builds the tree and passes its root to
 * bind, which finds both children by id and throws naming the first one absent.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopBleDeviceMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceSetting;

  @NonNull
  public final TextView popShanChu;

  private PopBleDeviceMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceSetting, @NonNull TextView popShanChu) {
    this.rootView = rootView;
    this.deviceSetting = deviceSetting;
    this.popShanChu = popShanChu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBleDeviceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added through addView
   * rather than by the inflater.
   */
  @NonNull
  public static PopBleDeviceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_ble_device_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBleDeviceMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // deviceSetting is searched first, so if both views were absent, the error would name
    // device_setting; the cast at the return requires the root element to be a LinearLayout.
    missingId: {
      id = R.id.device_setting;
      TextView deviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetting == null) {
        break missingId;
      }

      id = R.id.pop_shan_chu;
      TextView popShanChu = ViewBindings.findChildViewById(rootView, id);
      if (popShanChu == null) {
        break missingId;
      }

      return new PopBleDeviceMessageLayoutBinding((LinearLayout) rootView, deviceSetting,
          popShanChu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
