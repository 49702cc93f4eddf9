/*
 * Binds the device_setting_click_layout tree, rooted at a LinearLayout, to an object holding two
 * ImageViews and one TextView, all required. Callers either use an inflate overload or pass an
 * existing tree to bind. bind looks up click_icon, select and setting_name, in that order, beneath
 * the root. It either returns a complete binding or throws, naming the first id it could not find.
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

public final class DeviceSettingClickLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView settingName;

  /**
   * clickIcon and select are both ImageViews, so the argument order must match the call at the end
   * of bind or the two fields would silently swap.
   */
  private DeviceSettingClickLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickIcon, @NonNull ImageView select, @NonNull TextView settingName) {
    this.rootView = rootView;
    this.clickIcon = clickIcon;
    this.select = select;
    this.settingName = settingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingClickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is the layout's own LinearLayout; attaching, if
    // asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.device_setting_click_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingClickLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.click_icon;
      ImageView clickIcon = ViewBindings.findChildViewById(rootView, id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // setting_name is also looked up by the edit and off setting bindings; each search is
      // limited to its own root, so the shared id does not clash.
      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      return new DeviceSettingClickLayoutBinding((LinearLayout) rootView, clickIcon, select,
          settingName);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
