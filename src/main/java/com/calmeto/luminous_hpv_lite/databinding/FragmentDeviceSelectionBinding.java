/*
 * Gives typed access to the six ID-bearing child views of the device selection layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or hand an already inflated root to bind. bind builds the binding
 * only when every lookup succeeds and otherwise throws a NullPointerException naming the first
 * missing ID. The fields are final, so a binding stays tied to the views of the single inflation
 * it was built from.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentDeviceSelectionBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final LinearLayout llDevItemNoData;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvDevice;

  private FragmentDeviceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brand, @NonNull LinearLayout llDevItemNoData,
      @NonNull LinearLayout llDevNoData, @NonNull LinearLayout llDevice,
      @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvDevice) {
    this.rootView = rootView;
    this.brand = brand;
    this.llDevItemNoData = llDevItemNoData;
    this.llDevNoData = llDevNoData;
    this.llDevice = llDevice;
    this.rvBrand = rvBrand;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of this layout's root, and bind needs the root. Passing parent still lets
    // the root take layout params that suit it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.ll_dev_item_no_data;
      LinearLayout llDevItemNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevItemNoData == null) {
        break missingId;
      }

      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentDeviceSelectionBinding((ConstraintLayout) rootView, brand, llDevItemNoData,
          llDevNoData, llDevice, rvBrand, rvDevice);
    }
    // id still holds the ID of the lookup that failed, so if both brand and rv_device are absent,
    // only brand is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
