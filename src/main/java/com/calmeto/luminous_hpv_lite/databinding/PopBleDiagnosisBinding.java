/*
 * Binds the pop_ble_diagnosis layout to typed view references, so callers read fields instead of
 * calling findViewById each time. A caller either inflates through one of the two inflate
 * overloads, which end in bind, or passes an inflated root straight to bind. bind resolves 23
 * child views by id and returns a binding only when every one is present. If any view is absent it
 * throws, naming the first missing id. The instance keeps no other state, so a binding never
 * changes after it is built.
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

public final class PopBleDiagnosisBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, so a binding always
   * points at the tree it was built from; re-inflating needs a new binding.
   */
  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivCollector;

  @NonNull
  public final ImageView ivCollectorBtRouter;

  @NonNull
  public final ImageView ivCollectorMobile;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceBtCollector;

  @NonNull
  public final ImageView ivRouter;

  @NonNull
  public final ImageView ivRouterBtCloud;

  @NonNull
  public final ImageView ivRouterMobile;

  @NonNull
  public final ConstraintLayout layoutMobileState;

  @NonNull
  public final ConstraintLayout layoutState;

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
  public final TextView tvDiagnosisResult;

  @NonNull
  public final TextView tvReDiagnosis;

  @NonNull
  public final TextView tvReDiagnosisTips;

  @NonNull
  public final TextView tvReLink;

  @NonNull
  public final ConstraintLayout wifiFrontTitle;

  /**
   * Private, so bind is the only way to build an instance, and by then every argument has passed a
   * null check.
   */
  private PopBleDiagnosisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView finish,
      @NonNull ImageView imgClose, @NonNull ImageView ivCloud, @NonNull ImageView ivCollector,
      @NonNull ImageView ivCollectorBtRouter, @NonNull ImageView ivCollectorMobile,
      @NonNull ImageView ivDevice, @NonNull ImageView ivDeviceBtCollector,
      @NonNull ImageView ivRouter, @NonNull ImageView ivRouterBtCloud,
      @NonNull ImageView ivRouterMobile, @NonNull ConstraintLayout layoutMobileState,
      @NonNull ConstraintLayout layoutState, @NonNull TextView tv,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDiagnosisAdvice,
      @NonNull TextView tvDiagnosisAdviceTips, @NonNull TextView tvDiagnosisMobileResult,
      @NonNull TextView tvDiagnosisResult, @NonNull TextView tvReDiagnosis,
      @NonNull TextView tvReDiagnosisTips, @NonNull TextView tvReLink,
      @NonNull ConstraintLayout wifiFrontTitle) {
    this.rootView = rootView;
    this.finish = finish;
    this.imgClose = imgClose;
    this.ivCloud = ivCloud;
    this.ivCollector = ivCollector;
    this.ivCollectorBtRouter = ivCollectorBtRouter;
    this.ivCollectorMobile = ivCollectorMobile;
    this.ivDevice = ivDevice;
    this.ivDeviceBtCollector = ivDeviceBtCollector;
    this.ivRouter = ivRouter;
    this.ivRouterBtCloud = ivRouterBtCloud;
    this.ivRouterMobile = ivRouterMobile;
    this.layoutMobileState = layoutMobileState;
    this.layoutState = layoutState;
    this.tv = tv;
    this.tvCustomerService = tvCustomerService;
    this.tvDiagnosisAdvice = tvDiagnosisAdvice;
    this.tvDiagnosisAdviceTips = tvDiagnosisAdviceTips;
    this.tvDiagnosisMobileResult = tvDiagnosisMobileResult;
    this.tvDiagnosisResult = tvDiagnosisResult;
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
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the view
   * is left detached for the caller to place.
   */
  @NonNull
  public static PopBleDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBleDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams for
    // that parent type without adding the view. Attaching happens separately just below, so bind
    // receives the same root in both cases.
    View root = inflater.inflate(R.layout.pop_ble_diagnosis, parent, false);
    // When attachToParent is true, parent has to be non-null for addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated pop_ble_diagnosis root, or a view with the same ids. It must
   * also be a ConstraintLayout, because the cast at construction throws ClassCastException for any
   * other type.
   */
  @NonNull
  public static PopBleDiagnosisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit. Each step stores its id in id before looking
    // it up, so a break leaves id naming the view that was absent, and the lookups after it never
    // run.
    missingId: {
      id = R.id.finish;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // carries it. That null is the only failure these checks catch.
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

      id = R.id.iv_collector_bt_router;
      ImageView ivCollectorBtRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectorBtRouter == null) {
        break missingId;
      }

      id = R.id.iv_collector_mobile;
      ImageView ivCollectorMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectorMobile == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_bt_collector;
      ImageView ivDeviceBtCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBtCollector == null) {
        break missingId;
      }

      id = R.id.iv_router;
      ImageView ivRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivRouter == null) {
        break missingId;
      }

      id = R.id.iv_router_bt_cloud;
      ImageView ivRouterBtCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterBtCloud == null) {
        break missingId;
      }

      id = R.id.iv_router_mobile;
      ImageView ivRouterMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterMobile == null) {
        break missingId;
      }

      // The target type is inferred from the variable. A view of another class under this id fails
      // with ClassCastException at this assignment, not with a null.
      id = R.id.layout_mobile_state;
      ConstraintLayout layoutMobileState = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileState == null) {
        break missingId;
      }

      id = R.id.layout_state;
      ConstraintLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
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

      // Reached only after all lookups succeeded. Arguments follow the constructor's parameter
      // order, which matches the field declarations.
      return new PopBleDiagnosisBinding((ConstraintLayout) rootView, finish, imgClose, ivCloud,
          ivCollector, ivCollectorBtRouter, ivCollectorMobile, ivDevice, ivDeviceBtCollector,
          ivRouter, ivRouterBtCloud, ivRouterMobile, layoutMobileState, layoutState, tv,
          tvCustomerService, tvDiagnosisAdvice, tvDiagnosisAdviceTips, tvDiagnosisMobileResult,
          tvDiagnosisResult, tvReDiagnosis, tvReDiagnosisTips, tvReLink, wifiFrontTitle);
    }
    // Example: if finish and img_close exist but iv_cloud does not, the third check breaks with id
    // equal to R.id.iv_cloud. getResourceName then returns a package:id/iv_cloud style name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    // Throwing keeps the @NonNull promise on every field, since no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
