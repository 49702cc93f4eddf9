/*
 * Binds the activity_micro_inverter_electricity layout, whose root is a ConstraintLayout holding a
 * WebView. inflate builds the view tree and hands it to bind, which finds the WebView by ID and
 * stores it together with the root. The root is kept twice: once as rootView for getRoot, and once
 * as the public field main.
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

public final class ActivityMicroInverterElectricityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView deviceElectricityWeb;

  @NonNull
  public final ConstraintLayout main;

  private ActivityMicroInverterElectricityBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView deviceElectricityWeb, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.deviceElectricityWeb = deviceElectricityWeb;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroInverterElectricityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroInverterElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next line, so bind
    // still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_micro_inverter_electricity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroInverterElectricityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the WebView is looked up, so the exception below can only name device_electricity_web.
    missingId: {
      id = R.id.device_electricity_web;
      WebView deviceElectricityWeb = ViewBindings.findChildViewById(rootView, id);
      if (deviceElectricityWeb == null) {
        break missingId;
      }

      // main needs no lookup because it is the root view itself, so it can never be missing; if
      // the root is not a ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityMicroInverterElectricityBinding((ConstraintLayout) rootView,
          deviceElectricityWeb, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
