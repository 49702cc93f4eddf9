/*
 * Binds the device_setting_edit_layout tree, rooted at a LinearLayout, to an object exposing two
 * ImageViews, editSelect and settingIcon, and the settingName TextView. Callers use an inflate
 * overload or pass an existing tree to bind. bind finds the three views beneath the root in a
 * fixed order. It returns a full binding, or throws naming the first missing id.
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

public final class DeviceSettingEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editSelect;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingName;

  /**
   * Private so only bind constructs it; the two ImageView parameters must stay in the same order
   * as in the call at the end of bind, since a swap would compile and bind the wrong views.
   */
  private DeviceSettingEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editSelect, @NonNull ImageView settingIcon, @NonNull TextView settingName) {
    this.rootView = rootView;
    this.editSelect = editSelect;
    this.settingIcon = settingIcon;
    this.settingName = settingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped; pass the container through
    // the other overload if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated LinearLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.device_setting_edit_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingEditLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // edit_select is checked first, then setting_icon, then setting_name; only the first missing
      // one is reported.
      id = R.id.edit_select;
      ImageView editSelect = ViewBindings.findChildViewById(rootView, id);
      if (editSelect == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed and throws
      // ClassCastException if the root is another class.
      return new DeviceSettingEditLayoutBinding((LinearLayout) rootView, editSelect, settingIcon,
          settingName);
    }
    // id still holds the id of the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
