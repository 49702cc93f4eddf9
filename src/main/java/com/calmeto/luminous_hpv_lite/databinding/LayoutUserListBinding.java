/*
 * Binds the layout_user_list layout, whose root is a SmartRefreshLayout, and exposes the
 * RecyclerView, the IndexBar and the empty-state group with its image and title. inflate creates
 * the tree and delegates to bind. bind looks up five child ids in order and takes the refresh
 * layout from the root itself. It returns a binding only when every child is present and otherwise
 * throws with the missing id's name.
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
import com.calmeto.manager.utils.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutUserListBinding implements ViewBinding {
  /**
   * Same instance as refreshLayout, returned by getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataAll;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final ImageView ivNoData;

  /**
   * The root cast to SmartRefreshLayout, so it is the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvNodataTitle;

  private LayoutUserListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clNoDataAll, @NonNull IndexBar indexBar,
      @NonNull ImageView ivNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUser, @NonNull TextView tvNodataTitle) {
    this.rootView = rootView;
    this.clNoDataAll = clNoDataAll;
    this.indexBar = indexBar;
    this.ivNoData = ivNoData;
    this.refreshLayout = refreshLayout;
    this.rvUser = rvUser;
    this.tvNodataTitle = tvNodataTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done manually below so that bind gets
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_user_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_no_data_all;
      ConstraintLayout clNoDataAll = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataAll == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a missing cl_no_data_all, indexBar or iv_no_data
      // is reported before a wrong root type would show up as a ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_nodata_title;
      TextView tvNodataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataTitle == null) {
        break missingId;
      }

      return new LayoutUserListBinding((SmartRefreshLayout) rootView, clNoDataAll, indexBar, ivNoData,
          refreshLayout, rvUser, tvNodataTitle);
    }
    // id still holds the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
