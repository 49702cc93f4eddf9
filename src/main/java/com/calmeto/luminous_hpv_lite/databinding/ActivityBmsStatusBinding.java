/*
 * Gives typed access to the back button and the WebView of the BMS status screen. The layout is
 * inflated detached, attached by hand only on request, and then passed to bind. bind requires both
 * children by id and returns a binding holding them together with the root.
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
 * The views of R.layout.activity_bms_status.
 */
public final class ActivityBmsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView bmsStatusWeb;

  private ActivityBmsStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull WebView bmsStatusWeb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.bmsStatusWeb = bmsStatusWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmsStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated layout because attaching is never left to the inflater; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_bms_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmsStatusBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the return, and id, set just before that lookup, is turned
    // into a resource name for the thrown NullPointerException.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.bms_status_web;
      WebView bmsStatusWeb = ViewBindings.findChildViewById(rootView, id);
      if (bmsStatusWeb == null) {
        break missingId;
      }

      return new ActivityBmsStatusBinding((LinearLayout) rootView, ivBack, bmsStatusWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
