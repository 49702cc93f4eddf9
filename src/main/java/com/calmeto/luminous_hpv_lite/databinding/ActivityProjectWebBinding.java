/*
 * Holds typed references into the activity_project_web layout: two ImageViews, a WebView, a
 * RelativeLayout and the ConstraintLayout root. inflate creates the root without attaching it,
 * optionally adds it to the parent, and then calls bind, which resolves each child in order and
 * throws naming the first id it cannot find.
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

public final class ActivityProjectWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoad;

  /**
   * The same object as the root returned by getRoot(); bind takes it from rootView itself and
   * makes no lookup for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView projectWeb;

  @NonNull
  public final RelativeLayout rlLoad;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityProjectWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLoad, @NonNull ConstraintLayout main, @NonNull WebView projectWeb,
      @NonNull RelativeLayout rlLoad) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLoad = ivLoad;
    this.main = main;
    this.projectWeb = projectWeb;
    this.rlLoad = rlLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added by hand here.
    View root = inflater.inflate(R.layout.activity_project_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectWebBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      // This cast runs before the project_web and rl_load lookups, so a root of another class
      // throws ClassCastException even when those ids are missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.project_web;
      WebView projectWeb = ViewBindings.findChildViewById(rootView, id);
      if (projectWeb == null) {
        break missingId;
      }

      id = R.id.rl_load;
      RelativeLayout rlLoad = ViewBindings.findChildViewById(rootView, id);
      if (rlLoad == null) {
        break missingId;
      }

      return new ActivityProjectWebBinding((ConstraintLayout) rootView, ivBack, ivLoad, main,
          projectWeb, rlLoad);
    }
    // id holds the first missing one; for example, it is R.id.project_web when iv_back and iv_load
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
