/*
 * Binds the fragment_batch_control_pv layout: a ConstraintLayout root with a search LinearLayout
 * and EditText, a RecyclerView, and a no-data panel with an image and text. Inflation and external
 * binding both end in bind, which resolves six ids one after another. bind stops at the first
 * missing id, and the constructor is called only after every lookup returns a view. The fields and
 * ids are identical to FragmentBatchControlBinding; only the inflated layout resource differs.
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

public final class FragmentBatchControlPvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by id from the root; bind checks presence and type only, not whether ivNoData and
   * noDataTv sit inside this view.
   */
  @NonNull
  public final ConstraintLayout clNoDataLayout;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rvBatchControl;

  /**
   * Private, so instances exist only after bind has checked all six views.
   */
  private FragmentBatchControlPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataLayout, @NonNull EditText etSearchName,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llSearch, @NonNull TextView noDataTv,
      @NonNull RecyclerView rvBatchControl) {
    this.rootView = rootView;
    this.clNoDataLayout = clNoDataLayout;
    this.etSearchName = etSearchName;
    this.ivNoData = ivNoData;
    this.llSearch = llSearch;
    this.noDataTv = noDataTv;
    this.rvBatchControl = rvBatchControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchControlPvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchControlPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attachToParent false and lets the parent supply layout params. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_batch_control_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchControlPvBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves id pointing at the lookup that failed. If only
    // rv_batch_control is missing, the first five lookups succeed and the message names
    // rv_batch_control.
    missingId: {
      id = R.id.cl_no_data_layout;
      // The assignment type makes each lookup a type check too: a view of another class under this
      // id throws ClassCastException.
      ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout == null) {
        break missingId;
      }

      id = R.id.et_search_name;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rv_batch_control;
      RecyclerView rvBatchControl = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchControl == null) {
        break missingId;
      }

      // Runs only with all six views found; the root cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentBatchControlPvBinding((ConstraintLayout) rootView, clNoDataLayout,
          etSearchName, ivNoData, llSearch, noDataTv, rvBatchControl);
    }
    // Resolves the leftover id to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
