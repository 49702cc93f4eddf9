/*
 * Binds the views of the activity_device_log layout, whose root is a ConstraintLayout. The inflate
 * overloads build the tree and call bind, which looks up eleven children by id in a fixed order
 * and passes them, with the root, to the private constructor. The first lookup that returns null
 * aborts bind with a NullPointerException carrying that id's resource name, so every field of a
 * returned binding is set. No clAll field exists here, so the root is reachable only through
 * getRoot.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityDeviceLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDateAfter;

  @NonNull
  public final ImageView ivDateBefore;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Typed ConstraintLayout despite the ll prefix of its name, matching the type bind looks it up
   * as.
   */
  @NonNull
  public final ConstraintLayout llAllDate;

  @NonNull
  public final RecyclerView rvLog;

  /**
   * This is the AndroidX AppCompat Toolbar from the import, not android.widget.Toolbar; an
   * AppCompat activity's setSupportActionBar needs this type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNodataTitle;

  @NonNull
  public final TextView tvTime;

  private ActivityDeviceLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataAll, @NonNull ImageView ivBack,
      @NonNull ImageView ivDateAfter, @NonNull ImageView ivDateBefore,
      @NonNull ImageView ivNoData, @NonNull ConstraintLayout llAllDate,
      @NonNull RecyclerView rvLog, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvNodataTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clNoDataAll = clNoDataAll;
    this.ivBack = ivBack;
    this.ivDateAfter = ivDateAfter;
    this.ivDateBefore = ivDateBefore;
    this.ivNoData = ivNoData;
    this.llAllDate = llAllDate;
    this.rvLog = rvLog;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNodataTitle = tvNodataTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the layout's own root; attaching, when
    // requested, happens afterwards through parent.addView.
    View root = inflater.inflate(R.layout.activity_device_log, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed, so the code after this block can name
    // it.
    missingId: {
      id = R.id.cl_no_data_all;
      // A view with this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment rather than returning null.
      ConstraintLayout clNoDataAll = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_all_date;
      ConstraintLayout llAllDate = ViewBindings.findChildViewById(rootView, id);
      if (llAllDate == null) {
        break missingId;
      }

      id = R.id.rv_log;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_nodata_title;
      TextView tvNodataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The compiler does not catch a
      // swap of two same-typed views such as ivDateAfter and ivDateBefore, which would silently
      // exchange their fields.
      return new ActivityDeviceLogBinding((ConstraintLayout) rootView, clNoDataAll, ivBack,
          ivDateAfter, ivDateBefore, ivNoData, llAllDate, rvLog, toolbar, toolbarTitle,
          tvNodataTitle, tvTime);
    }
    // getResourceName gives the full package:type/entry name for the message and throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
