/*
 * Wraps the item_product layout in a holder exposing its icon image and three text views. Either
 * inflate overload builds the tree from R.layout.item_product and hands the layout root to bind.
 * bind looks up each view among the root's children by ID and stops at the first absent one. The
 * holder's fields are final and set once in the private constructor, so a holder always reflects
 * the tree it was bound to.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProductIcon;

  @NonNull
  public final TextView tvProductFirm;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgProductIcon,
      @NonNull TextView tvProductFirm, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.imgProductIcon = imgProductIcon;
    this.tvProductFirm = tvProductFirm;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; adding the view separately keeps root as the
    // layout's own top view, which bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one throw site, with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.img_product_icon;
      ImageView imgProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProductIcon == null) {
        break missingId;
      }

      // Lookups run in order, so if both tv_product_firm and tv_product_name are missing, the
      // message names tv_product_firm, the first one hit.
      id = R.id.tv_product_firm;
      TextView tvProductFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFirm == null) {
        break missingId;
      }

      id = R.id.tv_product_model;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemProductBinding((ConstraintLayout) rootView, imgProductIcon, tvProductFirm,
          tvProductModel, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
