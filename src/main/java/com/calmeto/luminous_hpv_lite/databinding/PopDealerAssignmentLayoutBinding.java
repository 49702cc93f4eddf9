/*
 * Wraps the pop_dealer_assignment_layout view tree, a ConstraintLayout root with an ImageView, a
 * LinearLayout and four TextViews, as final typed fields. Both inflate overloads end in bind. bind
 * looks up the six children in declaration order and constructs the binding only when every one is
 * present. The first absent ID stops the process with a NullPointerException carrying that ID's
 * resource name.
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

public final class PopDealerAssignmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDealer;

  @NonNull
  public final LinearLayout llDealer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Only stores references; instances can be built only through bind, so no field is ever null.
   */
  private PopDealerAssignmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDealer, @NonNull LinearLayout llDealer, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDealer, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.ivDealer = ivDealer;
    this.llDealer = llDealer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDealer = tvDealer;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDealerAssignmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent as its last child, so parent must not
   * be null in that case.
   */
  @NonNull
  public static PopDealerAssignmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_dealer_assignment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view inflated elsewhere, provided its descendants include all six IDs and the
   * root is a ConstraintLayout.
   */
  @NonNull
  public static PopDealerAssignmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its ID.
    int id;
    missingId: {
      // Check order decides which ID is reported: if iv_dealer and tv_pop_title are both absent,
      // the error names iv_dealer.
      id = R.id.iv_dealer;
      ImageView ivDealer = ViewBindings.findChildViewById(rootView, id);
      if (ivDealer == null) {
        break missingId;
      }

      id = R.id.ll_dealer;
      LinearLayout llDealer = ViewBindings.findChildViewById(rootView, id);
      if (llDealer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dealer;
      TextView tvDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new PopDealerAssignmentLayoutBinding((ConstraintLayout) rootView, ivDealer, llDealer,
          tvCancel, tvConfirm, tvDealer, tvPopTitle);
    }
    // id is not reassigned after the failed lookup, so it names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
