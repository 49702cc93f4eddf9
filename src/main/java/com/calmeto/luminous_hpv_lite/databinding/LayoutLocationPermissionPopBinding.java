/*
 * Inflates or wraps a ConstraintLayout-rooted layout and exposes three images, one LinearLayout
 * and seven text views as final, non-null fields. Both inflate overloads end in bind, which looks
 * up each of the eleven required descendants by id and only then calls the private constructor, so
 * no binding exists with a missing view. No field aliases the root: every exposed view is a
 * descendant, and the root is reached only through getRoot.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class LayoutLocationPermissionPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final ImageView ivPermissionFuzzyPositioning;

  @NonNull
  public final ImageView ivPrecisePositioning;

  /**
   * The only container among the looked-up views; because it is found by id among descendants, it
   * cannot be the root itself.
   */
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvFuzzyPositioning;

  @NonNull
  public final TextView tvPrecisePositioning;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutLocationPermissionPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPermission, @NonNull ImageView ivPermissionFuzzyPositioning,
      @NonNull ImageView ivPrecisePositioning, @NonNull LinearLayout llLocation,
      @NonNull TextView tvAgree, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvDisagree, @NonNull TextView tvFuzzyPositioning,
      @NonNull TextView tvPrecisePositioning, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPermission = ivPermission;
    this.ivPermissionFuzzyPositioning = ivPermissionFuzzyPositioning;
    this.ivPrecisePositioning = ivPrecisePositioning;
    this.llLocation = llLocation;
    this.tvAgree = tvAgree;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvFuzzyPositioning = tvFuzzyPositioning;
    this.tvPrecisePositioning = tvPrecisePositioning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationPermissionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationPermissionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; with true, inflate would
    // return parent and bind would search parent's tree instead.
    View root = inflater.inflate(R.layout.layout_location_permission_pop, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationPermissionPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_permission;
      // Searches only the descendants of rootView, so an id placed on the root itself would not
      // match here.
      ImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.iv_permission_fuzzy_positioning;
      ImageView ivPermissionFuzzyPositioning = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionFuzzyPositioning == null) {
        break missingId;
      }

      id = R.id.iv_precise_positioning;
      ImageView ivPrecisePositioning = ViewBindings.findChildViewById(rootView, id);
      if (ivPrecisePositioning == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_fuzzy_positioning;
      TextView tvFuzzyPositioning = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzzyPositioning == null) {
        break missingId;
      }

      id = R.id.tv_precise_positioning;
      TextView tvPrecisePositioning = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecisePositioning == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, after all lookups, so a root of another type
      // passes every id check and then throws a ClassCastException.
      return new LayoutLocationPermissionPopBinding((ConstraintLayout) rootView, ivPermission,
          ivPermissionFuzzyPositioning, ivPrecisePositioning, llLocation, tvAgree, tvConfirm,
          tvContent, tvDisagree, tvFuzzyPositioning, tvPrecisePositioning, tvTitle);
    }
    // id still holds the failed lookup's value; for example, if tv_confirm and tv_title are both
    // absent, the message names tv_confirm, the earlier one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
