/*
 * Binds the footer_product_selection layout, a ConstraintLayout root with one required TextView,
 * brand. Either inflate overload creates the tree and passes it to bind. bind finds brand, throws
 * if it is absent, and otherwise wraps the root and that view.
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

public final class FooterProductSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brand;

  private FooterProductSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brand) {
    this.rootView = rootView;
    this.brand = brand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout params; the addView below attaches and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_product_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterProductSelectionBinding bind(@NonNull View rootView) {
    // A single lookup, so the missing-view check is inline; the message carries the resource name
    // of brand.
    TextView brand = ViewBindings.findChildViewById(rootView, R.id.brand);
    if (brand == null) {
      String missingId = rootView.getResources().getResourceName(R.id.brand);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new FooterProductSelectionBinding((ConstraintLayout) rootView, brand);
  }
}
