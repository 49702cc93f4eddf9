/*
 * Binds the item_product_list layout, whose LinearLayout root holds a device-type label and a
 * RecyclerView of products. inflate builds the tree and passes its root to bind. bind casts the
 * root once for llDeviceType and again for rootView, then finds the two children by ID.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final RecyclerView rvItemProduct;

  @NonNull
  public final TextView tvDeviceType;

  private ItemProductListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceType, @NonNull RecyclerView rvItemProduct,
      @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.llDeviceType = llDeviceType;
    this.rvItemProduct = rvItemProduct;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-ID NullPointerException; no break can occur before id is set.
      LinearLayout llDeviceType = (LinearLayout) rootView;

      // findChildViewById searches within the root's children, not the root itself, which is why
      // llDeviceType comes from the cast and not from a lookup.
      id = R.id.rv_item_product;
      RecyclerView rvItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvItemProduct == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      return new ItemProductListBinding((LinearLayout) rootView, llDeviceType, rvItemProduct,
          tvDeviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
