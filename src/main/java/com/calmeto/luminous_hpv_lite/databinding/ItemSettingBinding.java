/*
 * Gives typed access to the views of the item_setting layout: two image views and two text views
 * under a ConstraintLayout root. Each inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up every child by id and either returns a binding holding
 * all of them or throws. The binding keeps only these final view references and no other state.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSettingIcon;

  @NonNull
  public final TextView tvSettingHint;

  @NonNull
  public final TextView tvSettingName;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMore,
      @NonNull ImageView imgSettingIcon, @NonNull TextView tvSettingHint,
      @NonNull TextView tvSettingName) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgSettingIcon = imgSettingIcon;
    this.tvSettingHint = tvSettingHint;
    this.tvSettingName = tvSettingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is left to addView below
    // and happens only on request; passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    // Example: if tv_setting_hint is absent, img_more and img_setting_icon are found and id holds
    // R.id.tv_setting_hint at the break, so the exception names that id; only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_setting_icon;
      ImageView imgSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingIcon == null) {
        break missingId;
      }

      id = R.id.tv_setting_hint;
      TextView tvSettingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingHint == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      return new ItemSettingBinding((ConstraintLayout) rootView, imgMore, imgSettingIcon,
          tvSettingHint, tvSettingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
