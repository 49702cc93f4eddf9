/*
 * Wraps the refresh_list_empty_layout view tree in typed, final references, so callers reach its
 * pull-to-refresh root and nine child views without repeated lookups. Either inflate overload
 * creates the tree and hands it to bind. bind resolves every child by id, checks each one for
 * presence and then builds the instance through the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. The binding keeps no state beyond these references, which
 * stay tied to the inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class RefreshListEmptyLayoutBinding implements ViewBinding {
  /**
   * Same object as srlRefresh. It is returned by getRoot and typed as the refresh layout, so
   * callers need no cast.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyLayout;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView ivDateAfter;

  @NonNull
  public final ImageView ivDateBefore;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout llAllDate;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field and getRoot() refer
   * to one view.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument is
   * non-null. Each field is final and set once.
   */
  private RefreshListEmptyLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clEmptyLayout, @NonNull ClassicsHeader header,
      @NonNull ImageView ivDateAfter, @NonNull ImageView ivDateBefore, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout llAllDate, @NonNull TextView noDataTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clEmptyLayout = clEmptyLayout;
    this.header = header;
    this.ivDateAfter = ivDateAfter;
    this.ivDateBefore = ivDateBefore;
    this.ivEmpty = ivEmpty;
    this.llAllDate = llAllDate;
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. No parent is given, so the root gets no layout params from a
   * container, and the caller must attach it.
   */
  @NonNull
  public static RefreshListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from the
    // parent while still returning the layout root. Passing true would return the parent instead,
    // and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.refresh_list_empty_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and stops at the first absent one; if both header and
   * tv_time are missing, the error names only header. The root cast comes before the tv_time
   * lookup, so a root that is not a SmartRefreshLayout fails there with ClassCastException.
   */
  @NonNull
  public static RefreshListEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and falls through to the error path, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.cl_empty_layout;
      ConstraintLayout clEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_date_after;
      ImageView ivDateAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivDateAfter == null) {
        break missingId;
      }

      id = R.id.iv_date_before;
      ImageView ivDateBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivDateBefore == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_all_date;
      ConstraintLayout llAllDate = ViewBindings.findChildViewById(rootView, id);
      if (llAllDate == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by cast rather than by ViewBindings.findChildViewById, which searches
      // only below the root.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RefreshListEmptyLayoutBinding((SmartRefreshLayout) rootView, clEmptyLayout, header,
          ivDateAfter, ivDateBefore, ivEmpty, llAllDate, noDataTv, recyclerView, srlRefresh,
          tvTime);
    }
    // getResourceName yields the package:type/entry form, e.g.
    // com.calmeto.luminous_hpv_lite:id/tv_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
