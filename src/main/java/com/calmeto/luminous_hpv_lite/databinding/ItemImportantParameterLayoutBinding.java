/*
 * Binds the item_important_parameter_layout layout to an ImageView iv_lightning and two TextViews,
 * tv_lightning_name and tv_lightning_num, under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and end in bind, which can also be called on a view already inflated from
 * this layout. bind resolves the children in that order and constructs the binding only when all
 * three are present. The first missing one stops the search and is named in a
 * NullPointerException.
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

public final class ItemImportantParameterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final TextView tvLightningName;

  @NonNull
  public final TextView tvLightningNum;

  private ItemImportantParameterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLightning, @NonNull TextView tvLightningName,
      @NonNull TextView tvLightningNum) {
    this.rootView = rootView;
    this.ivLightning = ivLightning;
    this.tvLightningName = tvLightningName;
    this.tvLightningNum = tvLightningNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantParameterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantParameterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, while the false flag keeps the inflater
    // from attaching it; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_important_parameter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantParameterLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the shared error below.
    int id;
    // If tv_lightning_name is missing, id is R.id.tv_lightning_name at the break and
    // tv_lightning_num is never looked up.
    missingId: {
      id = R.id.iv_lightning;
      ImageView ivLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.tv_lightning_name;
      TextView tvLightningName = ViewBindings.findChildViewById(rootView, id);
      if (tvLightningName == null) {
        break missingId;
      }

      id = R.id.tv_lightning_num;
      TextView tvLightningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLightningNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemImportantParameterLayoutBinding((ConstraintLayout) rootView, ivLightning,
          tvLightningName, tvLightningNum);
    }
    // Runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
