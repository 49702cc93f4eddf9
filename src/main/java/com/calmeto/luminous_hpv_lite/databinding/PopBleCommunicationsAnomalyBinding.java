/*
 * Wraps the inflated pop_ble_communications_anomaly layout so callers reach its views through
 * typed fields instead of repeated id lookups. Callers start from one of the two inflate methods,
 * which build the view tree from the layout resource and pass its root to bind, or they call bind
 * directly on a tree they already hold. bind resolves each required child by id in a fixed order,
 * then either builds the binding with all of them or throws on the first one absent. The resulting
 * object is immutable, since every field is final and set once in the private constructor.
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

public final class PopBleCommunicationsAnomalyBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, so the fields and the root always describe one and the same
   * view tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null because bind creates no binding unless every lookup
   * succeeded, so callers need no null checks.
   */
  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivCollectorMobile;

  @NonNull
  public final ImageView ivRouterMobile;

  @NonNull
  public final ConstraintLayout layoutMobileState;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDiagnosisAdvice;

  @NonNull
  public final TextView tvDiagnosisAdviceTips;

  @NonNull
  public final TextView tvDiagnosisMobileResult;

  @NonNull
  public final TextView tvReDiagnosis;

  @NonNull
  public final TextView tvReDiagnosisTips;

  @NonNull
  public final TextView tvReLink;

  @NonNull
  public final ConstraintLayout wifiFrontTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor itself only stores references.
   */
  private PopBleCommunicationsAnomalyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView finish, @NonNull ImageView imgClose, @NonNull ImageView ivCollectorMobile,
      @NonNull ImageView ivRouterMobile, @NonNull ConstraintLayout layoutMobileState,
      @NonNull TextView tv, @NonNull TextView tvCustomerService,
      @NonNull TextView tvDiagnosisAdvice, @NonNull TextView tvDiagnosisAdviceTips,
      @NonNull TextView tvDiagnosisMobileResult, @NonNull TextView tvReDiagnosis,
      @NonNull TextView tvReDiagnosisTips, @NonNull TextView tvReLink,
      @NonNull ConstraintLayout wifiFrontTitle) {
    this.rootView = rootView;
    this.finish = finish;
    this.imgClose = imgClose;
    this.ivCollectorMobile = ivCollectorMobile;
    this.ivRouterMobile = ivRouterMobile;
    this.layoutMobileState = layoutMobileState;
    this.tv = tv;
    this.tvCustomerService = tvCustomerService;
    this.tvDiagnosisAdvice = tvDiagnosisAdvice;
    this.tvDiagnosisAdviceTips = tvDiagnosisAdviceTips;
    this.tvDiagnosisMobileResult = tvDiagnosisMobileResult;
    this.tvReDiagnosis = tvReDiagnosis;
    this.tvReDiagnosisTips = tvReDiagnosisTips;
    this.tvReLink = tvReLink;
    this.wifiFrontTitle = wifiFrontTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; with no container the inflater has nothing to build
   * the root's layout parameters from.
   */
  @NonNull
  public static PopBleCommunicationsAnomalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching happens here through addView only
   * when attachToParent is true, so parent must be non-null in that case; a parent passed with
   * false only supplies layout parameters.
   */
  @NonNull
  public static PopBleCommunicationsAnomalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_ble_communications_anomaly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBleCommunicationsAnomalyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the return with id still naming the view that was not found;
    // reaching the return means all fourteen children were located.
    missingId: {
      id = R.id.finish;
      // Lookups run in field order and stop at the first miss, so if both finish and tv were
      // absent, only finish would be reported.
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_collector_mobile;
      ImageView ivCollectorMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectorMobile == null) {
        break missingId;
      }

      id = R.id.iv_router_mobile;
      ImageView ivRouterMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterMobile == null) {
        break missingId;
      }

      id = R.id.layout_mobile_state;
      ConstraintLayout layoutMobileState = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileState == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      id = R.id.tv_diagnosis_advice_tips;
      TextView tvDiagnosisAdviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisAdviceTips == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_mobile_result;
      TextView tvDiagnosisMobileResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisMobileResult == null) {
        break missingId;
      }

      id = R.id.tv_re_diagnosis;
      TextView tvReDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvReDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_re_diagnosis_tips;
      TextView tvReDiagnosisTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReDiagnosisTips == null) {
        break missingId;
      }

      id = R.id.tv_re_link;
      TextView tvReLink = ViewBindings.findChildViewById(rootView, id);
      if (tvReLink == null) {
        break missingId;
      }

      id = R.id.wifi_front_title;
      ConstraintLayout wifiFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiFrontTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here even though every lookup passed.
      return new PopBleCommunicationsAnomalyBinding((ConstraintLayout) rootView, finish, imgClose,
          ivCollectorMobile, ivRouterMobile, layoutMobileState, tv, tvCustomerService,
          tvDiagnosisAdvice, tvDiagnosisAdviceTips, tvDiagnosisMobileResult, tvReDiagnosis,
          tvReDiagnosisTips, tvReLink, wifiFrontTitle);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry form, so a missing img_close gives a message ending in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
