/*
 * Binds the pop_allocation_tip_layout layout, a LinearLayout root with five TextViews, into public
 * fields. Both inflate overloads end in bind, which also works on a root inflated elsewhere. bind
 * finds each TextView by id and stops at the first missing one, throwing a NullPointerException
 * with its resource name. Otherwise it builds the binding with every field referring to a found
 * view.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopAllocationTipLayoutBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllAssigned;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotAssigned;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView txtOrderAllocation;

  /**
   * Called only by bind once all five lookups returned views, so no field is ever null.
   */
  private PopAllocationTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllAssigned, @NonNull TextView tvCancel, @NonNull TextView tvNotAssigned,
      @NonNull TextView tvPopTitle, @NonNull TextView txtOrderAllocation) {
    this.rootView = rootView;
    this.tvAllAssigned = tvAllAssigned;
    this.tvCancel = tvCancel;
    this.tvNotAssigned = tvNotAssigned;
    this.tvPopTitle = tvPopTitle;
    this.txtOrderAllocation = txtOrderAllocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAllocationTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, not attached, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAllocationTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only provides layout params. A true attachToParent
    // then adds the root manually and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_allocation_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAllocationTipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Checks run in id order starting with tv_all_assigned. If that view and
      // txt_order_allocation are both absent, only tv_all_assigned is reported.
      id = R.id.tv_all_assigned;
      TextView tvAllAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAssigned == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_not_assigned;
      TextView tvNotAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAssigned == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.txt_order_allocation;
      TextView txtOrderAllocation = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAllocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new PopAllocationTipLayoutBinding((LinearLayout) rootView, tvAllAssigned, tvCancel,
          tvNotAssigned, tvPopTitle, txtOrderAllocation);
    }
    // Builds the error text from the id where the lookup chain stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
