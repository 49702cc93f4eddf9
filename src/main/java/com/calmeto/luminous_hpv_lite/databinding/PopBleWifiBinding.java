/*
 * Binds the pop_ble_wifi layout to typed references, including a RecyclerView and an empty-state
 * group of views. Callers inflate through the overloads, which pass the new root to bind, or call
 * bind on a root they already have. bind resolves 8 children by id in a fixed order and throws for
 * the first one missing, so a returned binding always has every field set.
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

public final class PopBleWifiBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, narrowing the View type that ViewBinding
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bleFrontTitle;

  @NonNull
  public final ConstraintLayout clNoDataLayout;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerRouterList;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private PopBleWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bleFrontTitle, @NonNull ConstraintLayout clNoDataLayout,
      @NonNull ImageView finish, @NonNull ImageView ivNoData, @NonNull TextView noDataTv,
      @NonNull RecyclerView recyclerRouterList, @NonNull TextView tvNotice,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.bleFrontTitle = bleFrontTitle;
    this.clNoDataLayout = clNoDataLayout;
    this.finish = finish;
    this.ivNoData = ivNoData;
    this.noDataTv = noDataTv;
    this.recyclerRouterList = recyclerRouterList;
    this.tvNotice = tvNotice;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBleWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBleWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while keeping attachToRoot false builds the root's LayoutParams from the
    // parent type. addView below runs only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.pop_ble_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the construction cast to succeed. Its children must
   * include each id below, wherever they sit under it.
   */
  @NonNull
  public static PopBleWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so when a view is absent the break leaves id
    // naming it, and later lookups are skipped.
    missingId: {
      id = R.id.ble_front_title;
      ConstraintLayout bleFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (bleFrontTitle == null) {
        break missingId;
      }

      id = R.id.cl_no_data_layout;
      ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.recycler_router_list;
      // The generic return is checked against RecyclerView at this assignment, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      RecyclerView recyclerRouterList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRouterList == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new PopBleWifiBinding((ConstraintLayout) rootView, bleFrontTitle, clNoDataLayout,
          finish, ivNoData, noDataTv, recyclerRouterList, tvNotice, tvRefresh);
    }
    // Example: if recycler_router_list is absent, id equals R.id.recycler_router_list, and the
    // message ends with its package:id/recycler_router_list style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
