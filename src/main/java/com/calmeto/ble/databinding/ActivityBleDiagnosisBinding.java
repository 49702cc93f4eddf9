/*
 * Binds the BLE diagnosis layout: four image views, including the close icon, and seven text
 * views, among them the title, the diagnosis result and advice, and the re-diagnose and re-link
 * texts. inflate builds the tree, and bind checks each of the eleven views before returning an
 * instance. Any absent view ends in a NullPointerException that names it. Screens reach the views
 * through the public final fields and the tree through getRoot.
 */
package com.calmeto.ble.databinding;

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

import com.calmeto.ble.R;

public final class ActivityBleDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollectorBtRouter;

  @NonNull
  public final ImageView ivDeviceBtCollector;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivRouterBtCloud;

  @NonNull
  public final TextView tvBleTitle;

  @NonNull
  public final TextView tvCurrentBle;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDiagnosisAdvice;

  @NonNull
  public final TextView tvDiagnosisResult;

  @NonNull
  public final TextView tvReDiagnosis;

  @NonNull
  public final TextView tvReLink;

  /**
   * Private: only bind creates instances, after all eleven lookups have returned views.
   */
  private ActivityBleDiagnosisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollectorBtRouter, @NonNull ImageView ivDeviceBtCollector, @NonNull ImageView ivFinish, @NonNull ImageView ivRouterBtCloud, @NonNull TextView tvBleTitle, @NonNull TextView tvCurrentBle, @NonNull TextView tvCustomerService, @NonNull TextView tvDiagnosisAdvice, @NonNull TextView tvDiagnosisResult, @NonNull TextView tvReDiagnosis, @NonNull TextView tvReLink) {
    this.rootView = rootView;
    this.ivCollectorBtRouter = ivCollectorBtRouter;
    this.ivDeviceBtCollector = ivDeviceBtCollector;
    this.ivFinish = ivFinish;
    this.ivRouterBtCloud = ivRouterBtCloud;
    this.tvBleTitle = tvBleTitle;
    this.tvCurrentBle = tvCurrentBle;
    this.tvCustomerService = tvCustomerService;
    this.tvDiagnosisAdvice = tvDiagnosisAdvice;
    this.tvDiagnosisResult = tvDiagnosisResult;
    this.tvReDiagnosis = tvReDiagnosis;
    this.tvReLink = tvReLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout root, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBleDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. This is the one-argument form
    // BaseMvpActivity invokes by reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout parameters, while
    // this method alone decides about addView.
    View root = inflater.inflate(R.layout.activity_ble_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout holding these ids; the views are
   * searched under rootView.
   */
  @NonNull
  public static ActivityBleDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break carries the failing id out of the
    // block. With tv_re_link absent, ten lookups succeed and the eleventh breaks with id
    // R.id.tv_re_link.
    missingId: {
      id = R.id.iv_collector_bt_router;
      ImageView ivCollectorBtRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectorBtRouter == null) {
        break missingId;
      }

      id = R.id.iv_device_bt_collector;
      ImageView ivDeviceBtCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBtCollector == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_router_bt_cloud;
      ImageView ivRouterBtCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterBtCloud == null) {
        break missingId;
      }

      id = R.id.tv_ble_title;
      TextView tvBleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBleTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_ble;
      TextView tvCurrentBle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBle == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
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

      id = R.id.tv_re_diagnosis;
      TextView tvReDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvReDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_re_link;
      TextView tvReLink = ViewBindings.findChildViewById(rootView, id);
      if (tvReLink == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityBleDiagnosisBinding((ConstraintLayout) rootView, ivCollectorBtRouter, ivDeviceBtCollector, ivFinish, ivRouterBtCloud, tvBleTitle, tvCurrentBle, tvCustomerService, tvDiagnosisAdvice, tvDiagnosisResult, tvReDiagnosis, tvReLink);
    }
    // Outside the block, id still names the missing view, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
