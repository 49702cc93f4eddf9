/*
 * Binds the views of the activity_electricity_price layout: a ConstraintLayout root holding a
 * WebView. Either inflate overload builds the view tree and hands it to bind. bind looks up the
 * WebView by id and wraps the root and the WebView in a holder whose fields are final. bind can
 * also be called on a tree that is already inflated.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityElectricityPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView electricityPriceWeb;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityElectricityPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView electricityPriceWeb, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.electricityPriceWeb = electricityPriceWeb;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electricity_price, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path. It is passed to the inflate call above only so that
      // the root gets layout params from it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricityPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      WebView electricityPriceWeb = ViewBindings.findChildViewById(rootView, R.id.electricity_price_web);
      // id is assigned only on this failure path, which is all the code after the labelled block
      // needs.
      if (electricityPriceWeb == null) {
        id = R.id.electricity_price_web;
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityElectricityPriceBinding((ConstraintLayout) rootView, electricityPriceWeb,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
