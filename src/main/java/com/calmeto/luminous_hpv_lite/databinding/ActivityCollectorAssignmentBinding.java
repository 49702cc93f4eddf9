/*
 * Binds the activity_collector_assignment layout, which has a search field, back and select-all
 * controls, a list, and a toolbar with its title, under a ConstraintLayout root. inflate creates
 * the tree and bind resolves the eight IDs one after another. The binding is returned only when
 * every view is present. Otherwise bind throws a NullPointerException naming the first absent ID,
 * so callers never see a partly filled binding.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCollectorAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchPn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView rvAssignment;

  /**
   * Typed as the androidx Toolbar, so the layout's view with this ID must be that class for bind
   * to accept it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCollectorAssignment;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityCollectorAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchPn, @NonNull ImageView ivBack, @NonNull ImageView ivSelectAll,
      @NonNull RecyclerView rvAssignment, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvCollectorAssignment, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.etSearchPn = etSearchPn;
    this.ivBack = ivBack;
    this.ivSelectAll = ivSelectAll;
    this.rvAssignment = rvAssignment;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCollectorAssignment = tvCollectorAssignment;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectorAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectorAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned View is this layout's root, which bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_collector_assignment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectorAssignmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that stopped the
    // binding.
    int id;
    missingId: {
      id = R.id.et_search_pn;
      // The generic result is cast to EditText on assignment, so a view of another class with this
      // ID throws ClassCastException rather than taking the null branch.
      EditText etSearchPn = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_assignment;
      RecyclerView rvAssignment = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignment == null) {
        break missingId;
      }

      // Example: if only the toolbar is absent, the first four lookups succeed, id becomes
      // R.id.toolbar, and the exception names toolbar without the last three views being looked
      // up.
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

      id = R.id.tv_collector_assignment;
      TextView tvCollectorAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorAssignment == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root cast runs last, after all eight lookups; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityCollectorAssignmentBinding((ConstraintLayout) rootView, etSearchPn, ivBack,
          ivSelectAll, rvAssignment, toolbar, toolbarTitle, tvCollectorAssignment, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
