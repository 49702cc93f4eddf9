/*
 * Wraps setting_device_ble_layout, a LinearLayout root with one required TextView, setting.
 * inflate produces the tree, and bind looks up setting by id. bind returns a binding, or throws a
 * NullPointerException naming the id when the view is absent.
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

public final class SettingDeviceBleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView setting;

  /**
   * Private. Instances come only from bind, which passes a verified non-null setting view.
   */
  private SettingDeviceBleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView setting) {
    this.rootView = rootView;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDeviceBleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDeviceBleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating, so the returned view is the LinearLayout root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.setting_device_ble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDeviceBleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      return new SettingDeviceBleLayoutBinding((LinearLayout) rootView, setting);
    }
    // Only one lookup exists, so id here always refers to setting, e.g.
    // com.calmeto.luminous_hpv_lite:id/setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
