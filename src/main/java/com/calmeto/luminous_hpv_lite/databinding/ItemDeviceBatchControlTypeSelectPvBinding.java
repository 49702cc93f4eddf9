/*
 * Binds the item_device_batch_control_type_select_pv layout to an ImageView and two TextViews
 * beneath a ConstraintLayout root. Either inflate overload inflates the layout and calls bind,
 * which resolves the three ids in a fixed order. bind constructs the instance only when all three
 * are found, so its fields are never null.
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

public final class ItemDeviceBatchControlTypeSelectPvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvSettingItem;

  private ItemDeviceBatchControlTypeSelectPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownArrow, @NonNull TextView tvInput,
      @NonNull TextView tvSettingItem) {
    this.rootView = rootView;
    this.imgDownArrow = imgDownArrow;
    this.tvInput = tvInput;
    this.tvSettingItem = tvSettingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBatchControlTypeSelectPvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeSelectPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_device_batch_control_type_select_pv, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeSelectPvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out on a null lookup leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_setting_item;
      TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or this cast throws ClassCastException.
      return new ItemDeviceBatchControlTypeSelectPvBinding((ConstraintLayout) rootView,
          imgDownArrow, tvInput, tvSettingItem);
    }
    // With only tv_setting_item absent, two lookups succeed, the third breaks, and the message
    // ends in :id/tv_setting_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
