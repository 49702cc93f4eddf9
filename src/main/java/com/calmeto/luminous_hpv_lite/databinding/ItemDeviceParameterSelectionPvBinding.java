/*
 * Binds the item_device_parameter_selection_pv layout, looking up the same two child ids as
 * ItemDeviceParameterSelectionBinding under a LinearLayout root. inflate creates the tree from
 * this layout's own resource and passes the root to bind. bind returns a binding only when both
 * the ImageView and the TextView are found. Otherwise it throws an exception naming the first id
 * that is absent.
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

public final class ItemDeviceParameterSelectionPvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvParameterName;

  private ItemDeviceParameterSelectionPvBinding(@NonNull LinearLayout rootView,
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
  public static ItemDeviceParameterSelectionPvBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without a parent to supply layout params; the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceParameterSelectionPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns this layout's root, which bind searches and
    // casts. Attaching is done afterwards if requested.
    View root = inflater.inflate(R.layout.item_device_parameter_selection_pv, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceParameterSelectionPvBinding bind(@NonNull View rootView) {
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

      // Succeeds only if the root is a LinearLayout; otherwise ClassCastException is thrown even
      // though both children were found.
      return new ItemDeviceParameterSelectionPvBinding((LinearLayout) rootView, ivSelect,
          tvParameterName);
    }
    // Reached only from a break. If iv_select is the one missing, id was never moved on to
    // tv_parameter_name, so the message names iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
