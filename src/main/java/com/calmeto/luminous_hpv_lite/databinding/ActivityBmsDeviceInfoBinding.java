/*
 * Gives typed access to the back button and the WebView of the BMS device-info screen. inflate
 * creates the layout detached, optionally adds it to the parent, then calls bind, which requires
 * both views to be present and the root to be a LinearLayout.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * The views of R.layout.activity_bms_device_info.
 */
public final class ActivityBmsDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView bmsInfoWeb;

  private ActivityBmsDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull WebView bmsInfoWeb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.bmsInfoWeb = bmsInfoWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself; a non-null parent is still used for
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bms_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmsDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block with id still set names the first view not found; the back button
    // is checked before the WebView.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.bms_info_web;
      WebView bmsInfoWeb = ViewBindings.findChildViewById(rootView, id);
      if (bmsInfoWeb == null) {
        break missingId;
      }

      return new ActivityBmsDeviceInfoBinding((LinearLayout) rootView, ivBack, bmsInfoWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
