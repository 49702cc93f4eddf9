/*
 * Binds an inflated item_device_brand layout to typed references for a selection image, a
 * brand-name text view and a separator view. Callers get an instance from inflate, which inflates
 * the layout and then calls bind, or by calling bind directly on a view they already inflated.
 * bind looks up the three children in a fixed order and throws a NullPointerException that names
 * the first one it cannot find.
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

public final class ItemDeviceBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvBrandName;

  /**
   * This child is typed as plain View, so a view of any class with id view_line satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemDeviceBrandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSelect,
      @NonNull TextView tvBrandName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvBrandName = tvBrandName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout parameters without
    // adding it. Any adding is left to the optional addView below.
    View root = inflater.inflate(R.layout.item_device_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBrandBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id of the view that was not found.
    int id;
    // The ids are checked in the order img_select, tv_brand_name, view_line. The first null breaks
    // out with id still set to the id being searched, and the remaining lookups are skipped.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDeviceBrandBinding((ConstraintLayout) rootView, imgSelect, tvBrandName,
          viewLine);
    }
    // The numeric id is turned into its resource name so the error message identifies the absent
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
