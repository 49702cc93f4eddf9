/*
 * Binds the device_setting_off_layout tree, rooted at a LinearLayout, to an object exposing the
 * offBtn and offIcon ImageViews and the settingName TextView. Callers inflate it through either
 * overload or hand an existing tree to bind. bind searches beneath the root for off_btn, off_icon
 * and setting_name, in that order. It returns a complete binding, or throws naming the first id it
 * could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class DeviceSettingOffLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView offBtn;

  @NonNull
  public final ImageView offIcon;

  @NonNull
  public final TextView settingName;

  /**
   * Private so instances come only from bind; offBtn and offIcon share a type, so their order must
   * match the call in bind.
   */
  private DeviceSettingOffLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView offBtn,
      @NonNull ImageView offIcon, @NonNull TextView settingName) {
    this.rootView = rootView;
    this.offBtn = offBtn;
    this.offIcon = offIcon;
    this.settingName = settingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the root itself; the parent, when given,
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.device_setting_off_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingOffLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup; if several views are missing, only the earliest in this order is named.
      id = R.id.off_btn;
      ImageView offBtn = ViewBindings.findChildViewById(rootView, id);
      if (offBtn == null) {
        break missingId;
      }

      id = R.id.off_icon;
      ImageView offIcon = ViewBindings.findChildViewById(rootView, id);
      if (offIcon == null) {
        break missingId;
      }

      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new DeviceSettingOffLayoutBinding((LinearLayout) rootView, offBtn, offIcon,
          settingName);
    }
    // Converts the failed id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
