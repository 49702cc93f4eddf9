/*
 * Binds the activity_one_web layout: a ConstraintLayout root holding three ImageViews, a
 * RelativeLayout and a WebView. The inflate methods inflate the layout and pass its root to bind.
 * bind looks up the five ids in a fixed order and builds the object only if all five are found;
 * otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityOneWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final RelativeLayout rlLoadLayout;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOneWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFail, @NonNull ImageView ivLoad, @NonNull RelativeLayout rlLoadLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFail = ivFail;
    this.ivLoad = ivLoad;
    this.rlLoadLayout = rlLoadLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_web, parent, false);
    // A parent must be supplied when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOneWebBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookup order is iv_back, iv_fail, iv_load, rl_load_layout, then webView. For example, if
      // iv_fail and webView are both absent, the break happens at iv_fail and the message names
      // that id.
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

      id = R.id.rl_load_layout;
      RelativeLayout rlLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadLayout == null) {
        break missingId;
      }

      // This id is spelled webView, in camel case, unlike the other ids in this layout. The lookup
      // depends on that exact spelling.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException only once every child view has been found.
      return new ActivityOneWebBinding((ConstraintLayout) rootView, ivBack, ivFail, ivLoad,
          rlLoadLayout, webView);
    }
    // id still holds the failing lookup's value, which getResourceName turns into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
