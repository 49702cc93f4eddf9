/*
 * Binds bottom_single_setting_adapter_layout, whose LinearLayout root holds an image under the id
 * select and a text view under setting_name, to a holder with one final field for each. inflate
 * creates the tree and forwards it to bind, and bind constructs the holder only if both ids
 * resolve.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;

public final class BottomSingleSettingAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView settingName;

  private BottomSingleSettingAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView select, @NonNull TextView settingName) {
    this.rootView = rootView;
    this.select = select;
    this.settingName = settingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSingleSettingAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSingleSettingAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives matching layout params without attaching; attachment
    // happens only through the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_single_setting_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSingleSettingAdapterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The select lookup runs first, so when both views are missing the error names select rather
    // than setting_name.
    missingId: {
      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      // The holder is created only after both lookups succeed; the cast needs a LinearLayout root.
      return new BottomSingleSettingAdapterLayoutBinding((LinearLayout) rootView, select,
          settingName);
    }
    // The resource name is looked up through the root's Resources, giving a message such as
    // "Missing required view with ID: <package>:id/setting_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
