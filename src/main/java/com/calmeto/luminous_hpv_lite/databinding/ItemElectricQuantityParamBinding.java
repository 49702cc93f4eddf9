/*
 * Holds typed references to the two text views of the item_electric_quantity_param layout plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the result to bind.
 * bind finds item_tv_title, then item_tv_value, and constructs the binding only if both exist. A
 * missing view ends in a NullPointerException carrying its resource name, rather than a binding
 * with a null field.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemElectricQuantityParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvValue;

  private ItemElectricQuantityParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvValue) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
    this.itemTvValue = itemTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectricQuantityParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters. Attaching is done by addView
   * when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemElectricQuantityParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_electric_quantity_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricQuantityParamBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the shared error below.
    int id;
    // The title is looked up first, so when both views are absent the error reports item_tv_title.
    missingId: {
      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_value;
      TextView itemTvValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemElectricQuantityParamBinding((ConstraintLayout) rootView, itemTvTitle,
          itemTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
