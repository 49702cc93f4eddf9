/*
 * Binds the item_product_lib layout: an icon plus firm and name text views under a
 * ConstraintLayout root, with no model field. The inflate overloads inflate
 * R.layout.item_product_lib and pass the new root to bind. bind resolves each child ID, casts the
 * root and builds the holder, or throws when a view is absent.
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

public final class ItemProductLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProductIcon;

  @NonNull
  public final TextView tvProductFirm;

  @NonNull
  public final TextView tvProductName;

  private ItemProductLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProductIcon, @NonNull TextView tvProductFirm,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.imgProductIcon = imgProductIcon;
    this.tvProductFirm = tvProductFirm;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_product_icon;
      ImageView imgProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProductIcon == null) {
        break missingId;
      }

      id = R.id.tv_product_firm;
      TextView tvProductFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFirm == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ItemProductLibBinding((ConstraintLayout) rootView, imgProductIcon, tvProductFirm,
          tvProductName);
    }
    // getResourceName turns the int held in id, from the first lookup that came back null, into
    // its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
