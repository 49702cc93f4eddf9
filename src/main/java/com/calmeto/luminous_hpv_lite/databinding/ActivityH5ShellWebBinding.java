/*
 * Wraps the activity_h5_shell_web layout, exposing three image views and a WebView as final
 * fields. inflate builds the tree and delegates to bind, which resolves every child by ID before
 * the private constructor runs, so a binding exists only when all four views are present.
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

public final class ActivityH5ShellWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final WebView projectDetailWeb;

  private ActivityH5ShellWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFail, @NonNull ImageView ivLoad, @NonNull WebView projectDetailWeb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFail = ivFail;
    this.ivLoad = ivLoad;
    this.projectDetailWeb = projectDetailWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent; the caller must place getRoot() in a window or container
   * itself.
   */
  @NonNull
  public static ActivityH5ShellWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5ShellWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_h5_shell_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5ShellWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null breaks out with id still set to that view's
    // ID, so a layout lacking only project_detail_web reports that ID after the three image views
    // have already been found.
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

      id = R.id.project_detail_web;
      WebView projectDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailWeb == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout and throws ClassCastException
      // otherwise, even after every child was found.
      return new ActivityH5ShellWebBinding((ConstraintLayout) rootView, ivBack, ivFail, ivLoad,
          projectDetailWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
