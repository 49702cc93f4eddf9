/*
 * Binds refresh_expandable_list_layout, whose root is a SmartRefreshLayout containing an
 * ExpandableListView, a ConstraintLayout, an ImageView and a TextView. inflate builds the tree and
 * passes its root to bind. bind finds the four children by id and treats the root itself as
 * refreshLayout1. A binding exists only when all four children are present; otherwise bind throws
 * with the name of the missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshExpandableListLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataLayout1;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final ImageView ivNoData1;

  @NonNull
  public final TextView noDataTv1;

  /**
   * This is the same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout1;

  private RefreshExpandableListLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clNoDataLayout1, @NonNull ExpandableListView elv,
      @NonNull ImageView ivNoData1, @NonNull TextView noDataTv1,
      @NonNull SmartRefreshLayout refreshLayout1) {
    this.rootView = rootView;
    this.clNoDataLayout1 = clNoDataLayout1;
    this.elv = elv;
    this.ivNoData1 = ivNoData1;
    this.noDataTv1 = noDataTv1;
    this.refreshLayout1 = refreshLayout1;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshExpandableListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshExpandableListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added only by the addView below. That happens only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.refresh_expandable_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshExpandableListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cl_no_data_layout1;
      ConstraintLayout clNoDataLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout1 == null) {
        break missingId;
      }

      id = R.id.elv;
      ExpandableListView elv = ViewBindings.findChildViewById(rootView, id);
      if (elv == null) {
        break missingId;
      }

      id = R.id.iv_no_data1;
      ImageView ivNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData1 == null) {
        break missingId;
      }

      id = R.id.no_data_tv1;
      TextView noDataTv1 = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv1 == null) {
        break missingId;
      }

      // The root view is reused here instead of being searched for, so this field can never be the
      // one reported missing. The cast fails with ClassCastException if the root is not a
      // SmartRefreshLayout.
      SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) rootView;

      return new RefreshExpandableListLayoutBinding((SmartRefreshLayout) rootView, clNoDataLayout1,
          elv, ivNoData1, noDataTv1, refreshLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
