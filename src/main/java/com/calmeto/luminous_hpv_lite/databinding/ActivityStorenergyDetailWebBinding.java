/*
 * Gives typed access to the views of the activity_storenergy_detail_web layout. Callers either
 * inflate the layout through an inflate overload, which passes the result to bind, or call bind on
 * a root they already have. bind checks the back, fail and load images and the web view one by
 * one, in that fixed order. The first absent one aborts with an exception carrying its resource
 * name. The root doubles as the main field and must be a ConstraintLayout.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityStorenergyDetailWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivLoad;

  /**
   * Assigned from the root view in bind rather than looked up, so it is identical to the object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView storenergyWeb;

  private ActivityStorenergyDetailWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFail, @NonNull ImageView ivLoad,
      @NonNull ConstraintLayout main, @NonNull WebView storenergyWeb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFail = ivFail;
    this.ivLoad = ivLoad;
    this.main = main;
    this.storenergyWeb = storenergyWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorenergyDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorenergyDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by hand below when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_storenergy_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorenergyDetailWebBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor. Because id is updated before every lookup,
    // it identifies exactly which view was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      // Casting here, ahead of the web view lookup, means a non-ConstraintLayout root fails with
      // ClassCastException before storenergy_web is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.storenergy_web;
      WebView storenergyWeb = ViewBindings.findChildViewById(rootView, id);
      if (storenergyWeb == null) {
        break missingId;
      }

      return new ActivityStorenergyDetailWebBinding((ConstraintLayout) rootView, ivBack, ivFail,
          ivLoad, main, storenergyWeb);
    }
    // Converts the failing numeric ID to its resource name, such as a "package:id/..." string, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
