/*
 * Binds the activity_timing_setting layout, exposing its twelve child views as typed final fields
 * over a ConstraintLayout root; one of them is a SmartRefreshLayout from the SmartRefresh library.
 * Callers either call inflate, which builds the tree and then calls bind, or call bind on a view
 * tree they already have. bind resolves the IDs in a fixed order and builds the object only when
 * every lookup succeeds, so every public field is non-null once construction returns. A missing
 * view ends in a NullPointerException naming its ID.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityTimingSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout with
   * another top element fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckSelectAll;

  @NonNull
  public final ConstraintLayout clDeleteSelect;

  @NonNull
  public final ConstraintLayout clNoDataLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TextView noAddedOutletTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This type comes from a library outside androidx. The layout element with ID srl_refresh must
   * inflate to this class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so the only path to an instance is bind; the parameter order here must line up with
   * the order in which bind passes the looked-up views.
   */
  private ActivityTimingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ckSelectAll, @NonNull ConstraintLayout clDeleteSelect,
      @NonNull ConstraintLayout clNoDataLayout, @NonNull ImageView ivDelete,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llSelectAll, @NonNull TextView noAddedOutletTv,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LinearLayout title, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ckSelectAll = ckSelectAll;
    this.clDeleteSelect = clDeleteSelect;
    this.clNoDataLayout = clNoDataLayout;
    this.ivDelete = ivDelete;
    this.ivNoData = ivNoData;
    this.llDelete = llDelete;
    this.llSelectAll = llSelectAll;
    this.noAddedOutletTv = noAddedOutletTv;
    this.recycler = recycler;
    this.srlRefresh = srlRefresh;
    this.title = title;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, then attaches it
    // by hand below if asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_timing_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimingSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // id lives outside the block so the failed ID survives the break and can be named in the
    // exception.
    missingId: {
      id = R.id.ck_select_all;
      CheckBox ckSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ckSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_delete_select;
      ConstraintLayout clDeleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteSelect == null) {
        break missingId;
      }

      id = R.id.cl_no_data_layout;
      ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout == null) {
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

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.no_added_outlet_tv;
      TextView noAddedOutletTv = ViewBindings.findChildViewById(rootView, id);
      if (noAddedOutletTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // A view found under srl_refresh whose class is not SmartRefreshLayout throws a
      // ClassCastException here rather than taking the missing-view path.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityTimingSettingBinding((ConstraintLayout) rootView, ckSelectAll,
          clDeleteSelect, clNoDataLayout, ivDelete, ivNoData, llDelete, llSelectAll, noAddedOutletTv,
          recycler, srlRefresh, title, tvDelete);
    }
    // getResourceName turns the int ID into its package:id/name form. For instance, tv_delete is
    // checked last, so a missing tv_delete is reported only after the other eleven views were all
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
