/*
 * Binds an inflated item_device_batch_control_type_time_pv layout to typed references for its
 * arrow image and two text views. It uses the same three child ids as the non-Pv time binding but
 * inflates a different layout resource. The private constructor leaves inflate and bind as the
 * only ways to get an instance. Each inflate overload ends in bind, which either returns a
 * complete binding or throws for the first child id it cannot find.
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

public final class ItemDeviceBatchControlTypeTimePvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final TextView tvSettingItem;

  @NonNull
  public final TextView tvTimeInput;

  /**
   * Reached only from bind, after each lookup has succeeded, so none of the stored references is
   * null.
   */
  private ItemDeviceBatchControlTypeTimePvBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDeviceBatchControlTypeTimePvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeTimePvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Adding the view afterwards
    // keeps the returned root as the layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.item_device_batch_control_type_time_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeTimePvBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id of the view that was not found.
    int id;
    // The labelled block works as a single exit for all failures. Any break skips the return and
    // falls through to the throw, with id still holding the id that was being searched.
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

      // Requires a ConstraintLayout root. This cast runs only after all three children were found,
      // so a wrong root type shows up as ClassCastException rather than NullPointerException.
      return new ItemDeviceBatchControlTypeTimePvBinding((ConstraintLayout) rootView, imgDownArrow,
          tvSettingItem, tvTimeInput);
    }
    // The id is converted to its resource name only on this failure path, so a successful bind
    // never pays for the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
