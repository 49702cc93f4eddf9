/*
 * Holds typed references to the views of the activity_smart_socket layout, including a
 * RecyclerView, a SmartRefreshLayout and a separate no-data group. inflate builds the layout and
 * forwards its root to bind. bind looks up each child id in order and either returns a binding
 * holding all of them or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySmartSocketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOutletTv;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clNoDataLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView noAddedOutletTv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A container class from the third-party SmartRefreshLayout library; bind treats it as required,
   * like every other field.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final LinearLayout title;

  /**
   * Private, and reached only from bind after all eleven lookups have succeeded.
   */
  private ActivitySmartSocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOutletTv, @NonNull ConstraintLayout clDelete,
      @NonNull ConstraintLayout clNoDataLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivNoData, @NonNull TextView noAddedOutletTv,
      @NonNull TextView noDataTv, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.addOutletTv = addOutletTv;
    this.clDelete = clDelete;
    this.clNoDataLayout = clNoDataLayout;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivNoData = ivNoData;
    this.noAddedOutletTv = noAddedOutletTv;
    this.noDataTv = noDataTv;
    this.recycler = recycler;
    this.srlRefresh = srlRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartSocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and from returning parent; attachment, if requested,
    // is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_socket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartSocketBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block can name it.
    int id;
    missingId: {
      // Unlike the skin-change binding, the root is not one of the bound fields here, so every
      // field comes from a lookup beneath rootView.
      id = R.id.add_outlet_tv;
      TextView addOutletTv = ViewBindings.findChildViewById(rootView, id);
      if (addOutletTv == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_no_data_layout;
      ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.no_added_outlet_tv;
      TextView noAddedOutletTv = ViewBindings.findChildViewById(rootView, id);
      if (noAddedOutletTv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed, so a root
      // of another type fails with ClassCastException only when all ids were found.
      return new ActivitySmartSocketBinding((ConstraintLayout) rootView, addOutletTv, clDelete,
          clNoDataLayout, ivAdd, ivDelete, ivNoData, noAddedOutletTv, noDataTv, recycler,
          srlRefresh, title);
    }
    // Reached only via break. For example, a layout lacking srl_refresh leaves id at
    // R.id.srl_refresh, skips the title lookup, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
