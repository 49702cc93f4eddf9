/*
 * Binds the item_bottom_setting_select layout, a LinearLayout root holding a select image and a
 * setting name text. inflate builds the views, and bind checks that both children exist before
 * returning an instance.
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

public final class ItemBottomSettingSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView settingName;

  private ItemBottomSettingSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView select, @NonNull TextView settingName) {
    this.rootView = rootView;
    // select comes from R.id.select and settingName from R.id.setting_name, both found by bind.
    this.select = select;
    this.settingName = settingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_setting_select, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSettingSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    // select is checked before setting_name, so with both absent the message names select.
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

      // The cast of the root to LinearLayout happens only after both children are found.
      return new ItemBottomSettingSelectBinding((LinearLayout) rootView, select, settingName);
    }
    // getResourceName resolves the id to its full resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
