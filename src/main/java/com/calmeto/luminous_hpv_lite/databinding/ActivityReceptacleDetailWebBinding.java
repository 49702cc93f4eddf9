/*
 * Gives typed access to a web detail screen: three image views, a WebView and the root layout,
 * which is also exposed as main. Both inflate overloads end in bind. bind finds the children by id
 * and uses the root itself for main, then either builds the holder or throws, naming the first
 * absent id.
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

public final class ActivityReceptacleDetailWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivLoad;

  /**
   * Refers to the same object as rootView; main and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView receptacleWeb;

  private ActivityReceptacleDetailWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFail, @NonNull ImageView ivLoad,
      @NonNull ConstraintLayout main, @NonNull WebView receptacleWeb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFail = ivFail;
    this.ivLoad = ivLoad;
    this.main = main;
    this.receptacleWeb = receptacleWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptacleDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptacleDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_receptacle_detail_web, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptacleDetailWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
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

      // main is not looked up by id: the root is taken as is. It can never be reported missing,
      // and id is left unchanged at this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.receptacle_web;
      WebView receptacleWeb = ViewBindings.findChildViewById(rootView, id);
      if (receptacleWeb == null) {
        break missingId;
      }

      // rootView and main are the same view, passed twice, once as the root and once as the main
      // field.
      return new ActivityReceptacleDetailWebBinding((ConstraintLayout) rootView, ivBack, ivFail,
          ivLoad, main, receptacleWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
