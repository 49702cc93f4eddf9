/*
 * Binds one inflated item_device_batch_control_type_time layout to typed references for its arrow
 * image and two text views. The constructor is private, so an instance can only be built by
 * inflate or bind. Both inflate overloads finish in bind. bind finds every required child by id
 * and then builds the object, or throws and names the first child it could not find. All fields
 * are final, so a binding keeps the views it was built with for its whole life.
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

public final class ItemDeviceBatchControlTypeTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final TextView tvSettingItem;

  @NonNull
  public final TextView tvTimeInput;

  private ItemDeviceBatchControlTypeTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownArrow, @NonNull TextView tvSettingItem,
      @NonNull TextView tvTimeInput) {
    this.rootView = rootView;
    this.imgDownArrow = imgDownArrow;
    this.tvSettingItem = tvSettingItem;
    this.tvTimeInput = tvTimeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBatchControlTypeTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done by
    // hand afterwards, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_device_batch_control_type_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeTimeBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id of the view that was not found.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first absent view in
    // this order. If tv_setting_item and tv_time_input were both absent, only tv_setting_item is
    // reported, because the search stops there.
    missingId: {
      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.tv_setting_item;
      TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      id = R.id.tv_time_input;
      TextView tvTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInput == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. A root of another
      // type fails here with ClassCastException instead of the missing-view error.
      return new ItemDeviceBatchControlTypeTimeBinding((ConstraintLayout) rootView, imgDownArrow,
          tvSettingItem, tvTimeInput);
    }
    // getResourceName turns the integer id into its readable package:type/entry name, which makes
    // the exception message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
