/*
 * Binds the item_device_batch_control_type_switch_pv layout to one ImageView and one TextView
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which looks up both ids
 * in order and builds the instance only when both are present.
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

public final class ItemDeviceBatchControlTypeSwitchPvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView tvSettingItem;

  private ItemDeviceBatchControlTypeSwitchPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSwitch, @NonNull TextView tvSettingItem) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.tvSettingItem = tvSettingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBatchControlTypeSwitchPvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeSwitchPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_device_batch_control_type_switch_pv, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeSwitchPvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id is the id whose lookup returned null.
    missingId: {
      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_setting_item;
      TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDeviceBatchControlTypeSwitchPvBinding((ConstraintLayout) rootView, imgSwitch,
          tvSettingItem);
    }
    // If only tv_setting_item is absent, the img_switch lookup succeeds, the second breaks, and
    // the message ends in :id/tv_setting_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
