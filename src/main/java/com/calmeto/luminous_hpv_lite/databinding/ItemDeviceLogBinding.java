/*
 * Binds an inflated item_device_log layout to typed references for an image view and four text
 * views. The private constructor means instances come only from bind, either directly or through
 * inflate. bind checks the five children in a fixed order. It returns a binding only when all are
 * present, and otherwise throws a NullPointerException naming the first absent one.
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

public final class ItemDeviceLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeviceLog;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemLogUser;

  @NonNull
  public final TextView tvItemResult;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Called only from bind after all five lookups succeeded, so none of the public final fields can
   * be null.
   */
  private ItemDeviceLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeviceLog, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemLogUser, @NonNull TextView tvItemResult,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.ivDeviceLog = ivDeviceLog;
    this.tvItemContent = tvItemContent;
    this.tvItemLogUser = tvItemLogUser;
    this.tvItemResult = tvItemResult;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Passing false keeps the
    // returned view as the layout's root, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_device_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLogBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id of the view that was not found.
    int id;
    // Checked in the order iv_device_log, tv_item_content, tv_item_log_user, tv_item_result,
    // tv_item_time. If only tv_item_result is absent, the first three succeed, the fourth breaks
    // out, and id is left at R.id.tv_item_result. tv_item_time is then never searched.
    missingId: {
      id = R.id.iv_device_log;
      ImageView ivDeviceLog = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLog == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_log_user;
      TextView tvItemLogUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLogUser == null) {
        break missingId;
      }

      id = R.id.tv_item_result;
      TextView tvItemResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemResult == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout. A different root type throws
      // ClassCastException here, even though every child was found.
      return new ItemDeviceLogBinding((ConstraintLayout) rootView, ivDeviceLog, tvItemContent,
          tvItemLogUser, tvItemResult, tvItemTime);
    }
    // Resolves the id to its resource name so the error text identifies the view that stopped the
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
