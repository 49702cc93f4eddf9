/*
 * Holds direct references into the pop_collector_allocation_layout layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands the root to bind. bind looks up ten
 * required children by ID and passes them to the private constructor. The resulting object exposes
 * each child as a public final field, so callers reach them without further lookups.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopCollectorAllocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOrderAllocation;

  @NonNull
  public final EditText etPnAllocation;

  @NonNull
  public final ImageView ivPnAllocation;

  @NonNull
  public final LinearLayout llPnAllocation;

  @NonNull
  public final RecyclerView rvAllocation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPnAllocation;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView txtOrderAllocation;

  /**
   * Only bind calls this constructor, and it must pass the views in this parameter order. Five
   * parameters are TextViews, so swapping two of them would still compile yet leave fields such as
   * tvCancel and tvConfirm pointing at the wrong views.
   */
  private PopCollectorAllocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOrderAllocation, @NonNull EditText etPnAllocation,
      @NonNull ImageView ivPnAllocation, @NonNull LinearLayout llPnAllocation,
      @NonNull RecyclerView rvAllocation, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvPnAllocation, @NonNull TextView tvPopTitle,
      @NonNull TextView txtOrderAllocation) {
    this.rootView = rootView;
    this.etOrderAllocation = etOrderAllocation;
    this.etPnAllocation = etPnAllocation;
    this.ivPnAllocation = ivPnAllocation;
    this.llPnAllocation = llPnAllocation;
    this.rvAllocation = rvAllocation;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPnAllocation = tvPnAllocation;
    this.tvPopTitle = tvPopTitle;
    this.txtOrderAllocation = txtOrderAllocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectorAllocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller must add getRoot
    // to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectorAllocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so inflate returns the layout root itself
    // rather than the parent. addView then attaches it when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_collector_allocation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectorAllocationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and each stops at the first null. Example: if every view
    // but txt_order_allocation is present, nine lookups succeed and id is left at
    // R.id.txt_order_allocation. The break then lands on the throw below with that ID.
    missingId: {
      id = R.id.et_order_allocation;
      EditText etOrderAllocation = ViewBindings.findChildViewById(rootView, id);
      if (etOrderAllocation == null) {
        break missingId;
      }

      id = R.id.et_pn_allocation;
      EditText etPnAllocation = ViewBindings.findChildViewById(rootView, id);
      if (etPnAllocation == null) {
        break missingId;
      }

      id = R.id.iv_pn_allocation;
      ImageView ivPnAllocation = ViewBindings.findChildViewById(rootView, id);
      if (ivPnAllocation == null) {
        break missingId;
      }

      id = R.id.ll_pn_allocation;
      LinearLayout llPnAllocation = ViewBindings.findChildViewById(rootView, id);
      if (llPnAllocation == null) {
        break missingId;
      }

      id = R.id.rv_allocation;
      RecyclerView rvAllocation = ViewBindings.findChildViewById(rootView, id);
      if (rvAllocation == null) {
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

      id = R.id.tv_pn_allocation;
      TextView tvPnAllocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPnAllocation == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; changing the root element of
      // the XML to another type would make this cast throw ClassCastException.
      return new PopCollectorAllocationLayoutBinding((ConstraintLayout) rootView, etOrderAllocation,
          etPnAllocation, ivPnAllocation, llPnAllocation, rvAllocation, tvCancel, tvConfirm,
          tvPnAllocation, tvPopTitle, txtOrderAllocation);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
