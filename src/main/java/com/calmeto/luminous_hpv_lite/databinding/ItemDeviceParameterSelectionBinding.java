/*
 * Binds the item_device_parameter_selection layout, whose root is a LinearLayout holding an
 * ImageView and a TextView. inflate builds the tree and sends its root to bind. bind finds both
 * children by id before creating the object. If either child is missing, bind throws instead of
 * returning, so both fields are always set on any returned binding.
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

public final class ItemDeviceParameterSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvParameterName;

  private ItemDeviceParameterSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvParameterName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvParameterName = tvParameterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceParameterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view stays detached, and its root layout params from the layout file
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceParameterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root for bind. Any attaching
    // is done just below.
    View root = inflater.inflate(R.layout.item_device_parameter_selection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceParameterSelectionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_parameter_name;
      TextView tvParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterName == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout. A root of another type throws
      // ClassCastException after both lookups pass.
      return new ItemDeviceParameterSelectionBinding((LinearLayout) rootView, ivSelect,
          tvParameterName);
    }
    // id holds the lookup that failed. If iv_select is found but tv_parameter_name is not, the
    // message names tv_parameter_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
