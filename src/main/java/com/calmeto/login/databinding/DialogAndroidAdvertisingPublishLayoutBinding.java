/*
 * Binds the two views of the dialog_android_advertising_publish_layout resource, a
 * RoundOrCircleImage and an ImageView, under a ConstraintLayout root. inflate creates the tree and
 * hands it to bind, which looks up both IDs and throws, naming the first one missing.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;
import com.calmeto.manager.widget.RoundOrCircleImage;

public final class DialogAndroidAdvertisingPublishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundOrCircleImage ivAdvertising;

  @NonNull
  public final ImageView ivClose;

  private DialogAndroidAdvertisingPublishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundOrCircleImage ivAdvertising, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAndroidAdvertisingPublishLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAndroidAdvertisingPublishLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_android_advertising_publish_layout, parent, false);
    // parent must be non-null here. The inflate call above never attaches by itself, so this
    // addView is the only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAndroidAdvertisingPublishLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the ID that failed to resolve.
    int id;
    missingId: {
      id = R.id.iv_advertising;
      // The result is cast to RoundOrCircleImage at this assignment, so a view of another class
      // under iv_advertising throws ClassCastException here rather than being reported as missing.
      RoundOrCircleImage ivAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; if both IDs are absent, the message names
      // iv_advertising because it is checked first.
      return new DialogAndroidAdvertisingPublishLayoutBinding((ConstraintLayout) rootView,
          ivAdvertising, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
