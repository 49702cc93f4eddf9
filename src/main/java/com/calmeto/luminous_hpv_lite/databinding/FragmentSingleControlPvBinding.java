/*
 * Wraps the fragment_single_control_pv layout so callers reach its search field, list, empty-state
 * views and root through typed fields instead of repeated lookups. Either inflate overload creates
 * the view tree and hands it to bind, which resolves each child id in a fixed order and builds the
 * object. bind can also be called on a tree inflated elsewhere. Every field is set once in the
 * private constructor and never changes afterwards.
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

public final class FragmentSingleControlPvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clNoDataLayout;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView noDataTv;

  private FragmentSingleControlPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clNoDataLayout,
      @NonNull EditText etSearchName, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clNoDataLayout = clNoDataLayout;
    this.etSearchName = etSearchName;
    this.ivNoData = ivNoData;
    this.llSearch = llSearch;
    this.mRecyclerView = mRecyclerView;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleControlPvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleControlPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets a parent supply layout params while
    // attachment stays under the flag; with attachToParent true, a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_single_control_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleControlPvBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here, before any child lookup runs.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_no_data_layout;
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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      // Last lookup; reaching the return below means all five children were found under the root.
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      return new FragmentSingleControlPvBinding((ConstraintLayout) rootView, clAll, clNoDataLayout,
          etSearchName, ivNoData, llSearch, mRecyclerView, noDataTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/no_data_tv when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
