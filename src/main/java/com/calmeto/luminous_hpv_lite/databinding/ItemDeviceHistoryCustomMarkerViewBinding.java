/*
 * Binds an inflated item_device_history_custom_marker_view layout to references for a dot image
 * and two text views. Unlike most bindings in this package, its root is a LinearLayout, and
 * getRoot returns that type. inflate always passes through bind. bind checks the three children in
 * order and throws a NullPointerException naming the first missing one.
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

public final class ItemDeviceHistoryCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvParameterName;

  @NonNull
  public final TextView tvParameterValue;

  /**
   * Private, so every instance comes from bind after all three children were found.
   */
  private ItemDeviceHistoryCustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDot, @NonNull TextView tvParameterName,
      @NonNull TextView tvParameterValue) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvParameterName = tvParameterName;
    this.tvParameterValue = tvParameterValue;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHistoryCustomMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHistoryCustomMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root. attachToParent
    // then decides separately whether it is added to the parent.
    View root = inflater.inflate(R.layout.item_device_history_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHistoryCustomMarkerViewBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id of the view that was not found.
    int id;
    // Searched in the order iv_dot, tv_parameter_name, tv_parameter_value. If iv_dot is absent, id
    // stays at R.id.iv_dot and neither text view is searched.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_parameter_name;
      TextView tvParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterName == null) {
        break missingId;
      }

      id = R.id.tv_parameter_value;
      TextView tvParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A ConstraintLayout or any other root type fails this cast
      // with ClassCastException.
      return new ItemDeviceHistoryCustomMarkerViewBinding((LinearLayout) rootView, ivDot,
          tvParameterName, tvParameterValue);
    }
    // Gives the exception the readable resource name of the first absent view rather than its bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
