/*
 * Holds typed references to the single control layout: a ConstraintLayout root, a search row with
 * an EditText, a RecyclerView and a no-data panel. inflate builds R.layout.fragment_single_control
 * and passes the root to bind. bind takes clAll from the root itself, then looks up the other five
 * children in order. It returns a binding only when all are present and otherwise throws with the
 * first missing id's name.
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

public final class FragmentSingleControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself, so clAll and getRoot() are the same
   * object.
   */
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

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private FragmentSingleControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clNoDataLayout,
      @NonNull EditText etSearchName, @NonNull ImageView ivNoData, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView noDataTv) {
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
  public static FragmentSingleControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_single_control, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. No break comes before the first assignment of id, which keeps
      // id definitely assigned for the message below.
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

      // The id resource itself is named mRecyclerView, so an error message for it ends with
      // id/mRecyclerView.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and clAll receive the same
      // object.
      return new FragmentSingleControlBinding((ConstraintLayout) rootView, clAll, clNoDataLayout,
          etSearchName, ivNoData, llSearch, mRecyclerView, noDataTv);
    }
    // Resolves the id held at the failed lookup, for example package:id/et_search_name when the
    // search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
