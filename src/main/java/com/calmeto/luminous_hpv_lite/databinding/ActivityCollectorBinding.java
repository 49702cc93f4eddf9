/*
 * Binds the activity_collector layout, which has thirteen identified views under a
 * ConstraintLayout root, among them a SmartRefreshLayout and several text and image views. The
 * inflate overloads create the tree and hand it to bind. bind looks each ID up in declaration
 * order and keeps the current ID in a shared local. On the first lookup that returns null, bind
 * leaves the labelled block and throws with that ID's resource name. The constructor is reachable
 * only through bind, so every public field is non-null.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCollectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final TextView deviceProject;

  @NonNull
  public final ImageView edIcon;

  @NonNull
  public final TextView guJianVersion;

  @NonNull
  public final ImageView junXing;

  @NonNull
  public final ImageView leftFinish;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView rootIcon;

  /**
   * A third-party refresh container; bind accepts only a view of this class under the smart ID.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView status;

  private ActivityCollectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull TextView deviceNum, @NonNull TextView deviceProject, @NonNull ImageView edIcon,
      @NonNull TextView guJianVersion, @NonNull ImageView junXing, @NonNull ImageView leftFinish,
      @NonNull TextView model, @NonNull TextView name, @NonNull TextView num,
      @NonNull ImageView rootIcon, @NonNull SmartRefreshLayout smart, @NonNull TextView status) {
    this.rootView = rootView;
    this.delete = delete;
    this.deviceNum = deviceNum;
    this.deviceProject = deviceProject;
    this.edIcon = edIcon;
    this.guJianVersion = guJianVersion;
    this.junXing = junXing;
    this.leftFinish = leftFinish;
    this.model = model;
    this.name = name;
    this.num = num;
    this.rootIcon = rootIcon;
    this.smart = smart;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, matching the cast in bind, so no cast is needed to use it as a
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned View is the layout root bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_collector, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectorBinding bind(@NonNull View rootView) {
    // Set immediately before each search, so its value at a break is the first ID that failed.
    int id;
    missingId: {
      id = R.id.delete;
      // The generic lookup is cast to ImageView on assignment; a view of a different class under
      // this ID throws ClassCastException instead of reaching the null test.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.device_project;
      TextView deviceProject = ViewBindings.findChildViewById(rootView, id);
      if (deviceProject == null) {
        break missingId;
      }

      id = R.id.ed_icon;
      ImageView edIcon = ViewBindings.findChildViewById(rootView, id);
      if (edIcon == null) {
        break missingId;
      }

      id = R.id.gu_jian_version;
      TextView guJianVersion = ViewBindings.findChildViewById(rootView, id);
      if (guJianVersion == null) {
        break missingId;
      }

      id = R.id.jun_xing;
      ImageView junXing = ViewBindings.findChildViewById(rootView, id);
      if (junXing == null) {
        break missingId;
      }

      id = R.id.left_finish;
      ImageView leftFinish = ViewBindings.findChildViewById(rootView, id);
      if (leftFinish == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.root_icon;
      ImageView rootIcon = ViewBindings.findChildViewById(rootView, id);
      if (rootIcon == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // Example: if only status is absent, all twelve earlier lookups succeed, id ends as
      // R.id.status, and the exception names status.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityCollectorBinding((ConstraintLayout) rootView, delete, deviceNum,
          deviceProject, edIcon, guJianVersion, junXing, leftFinish, model, name, num, rootIcon,
          smart, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
