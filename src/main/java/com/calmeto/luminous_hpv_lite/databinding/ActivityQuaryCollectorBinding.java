/*
 * Gives typed access to the thirteen required children of the collector query screen: image views,
 * text views and a SmartRefreshLayout. Both inflate overloads inflate the layout with attachToRoot
 * false, attach it by hand if asked, and pass it to bind. bind finds each child by id in
 * declaration order. If all are present it builds the holder, otherwise it throws with the
 * resource name of the first absent id. The fields are final, so the holder is tied to the one
 * tree it was bound to.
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

public final class ActivityQuaryCollectorBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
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
   * The only child that is not an Android framework widget; it comes from the scwang
   * SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView status;

  /**
   * Private and reached only from bind, after every lookup has succeeded, so none of the thirteen
   * children is null.
   */
  private ActivityQuaryCollectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull TextView deviceNum, @NonNull TextView deviceProject,
      @NonNull ImageView edIcon, @NonNull TextView guJianVersion, @NonNull ImageView junXing,
      @NonNull ImageView leftFinish, @NonNull TextView model, @NonNull TextView name,
      @NonNull TextView num, @NonNull ImageView rootIcon, @NonNull SmartRefreshLayout smart,
      @NonNull TextView status) {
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
    return rootView;
  }

  @NonNull
  public static ActivityQuaryCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuaryCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which is what bind needs;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_quary_collector, parent, false);
    // addView is called on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuaryCollectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break exits with id naming the missing view; earlier
    // ids in this order take priority when several are absent.
    missingId: {
      id = R.id.delete;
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

      // Assigned to SmartRefreshLayout, so a view of another class under smart raises
      // ClassCastException here instead of the missing-view exception.
      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails at this
      // cast.
      return new ActivityQuaryCollectorBinding((ConstraintLayout) rootView, delete, deviceNum,
          deviceProject, edIcon, guJianVersion, junXing, leftFinish, model, name, num, rootIcon,
          smart, status);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
