/*
 * Binds the pop_ble_success layout to typed references for its root ConstraintLayout and 11 child
 * views. The inflate overloads inflate the layout and then hand the root to bind. bind checks each
 * required id in a fixed order and either builds the binding or throws for the first id it cannot
 * find.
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

public final class PopBleSuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, so the root needs no cast at call sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivCollector;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivRouter;

  @NonNull
  public final ConstraintLayout layoutState;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiagnosisAdvice;

  @NonNull
  public final TextView tvDiagnosisResult;

  @NonNull
  public final ConstraintLayout wifiFrontTitle;

  /**
   * Only bind calls this, after confirming each view exists, so no field is ever null.
   */
  private PopBleSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView finish,
      @NonNull ImageView imgClose, @NonNull ImageView ivCloud, @NonNull ImageView ivCollector,
      @NonNull ImageView ivDevice, @NonNull ImageView ivRouter,
      @NonNull ConstraintLayout layoutState, @NonNull TextView tvConfirm,
      @NonNull TextView tvDiagnosisAdvice, @NonNull TextView tvDiagnosisResult,
      @NonNull ConstraintLayout wifiFrontTitle) {
    this.rootView = rootView;
    this.finish = finish;
    this.imgClose = imgClose;
    this.ivCloud = ivCloud;
    this.ivCollector = ivCollector;
    this.ivDevice = ivDevice;
    this.ivRouter = ivRouter;
    this.layoutState = layoutState;
    this.tvConfirm = tvConfirm;
    this.tvDiagnosisAdvice = tvDiagnosisAdvice;
    this.tvDiagnosisResult = tvDiagnosisResult;
    this.wifiFrontTitle = wifiFrontTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated view unattached, and its root layout_ attributes produce no LayoutParams
   * because no parent is given.
   */
  @NonNull
  public static PopBleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; adding to it waits for the attachToParent check,
    // and parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.pop_ble_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated root that holds these ids, but the root itself must be a ConstraintLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static PopBleSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction and leaves id set to the view that failed,
    // which the code after the block reports.
    missingId: {
      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_collector;
      ImageView ivCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivCollector == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_router;
      ImageView ivRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivRouter == null) {
        break missingId;
      }

      id = R.id.layout_state;
      // A view found under this id that is not a ConstraintLayout fails with ClassCastException
      // here, because the generic result is checked against the variable type.
      ConstraintLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_advice;
      TextView tvDiagnosisAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisAdvice == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_result;
      TextView tvDiagnosisResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisResult == null) {
        break missingId;
      }

      id = R.id.wifi_front_title;
      ConstraintLayout wifiFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiFrontTitle == null) {
        break missingId;
      }

      // Runs only when none of the eleven checks broke out of the block.
      return new PopBleSuccessBinding((ConstraintLayout) rootView, finish, imgClose, ivCloud,
          ivCollector, ivDevice, ivRouter, layoutState, tvConfirm, tvDiagnosisAdvice,
          tvDiagnosisResult, wifiFrontTitle);
    }
    // Example: with tv_confirm absent, id holds R.id.tv_confirm, and getResourceName gives a
    // package:id/tv_confirm style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
