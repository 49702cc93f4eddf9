/*
 * Gives typed access to the pop_user_detail_layout resource: a FrameLayout root with a
 * LinearLayout, five RelativeLayout rows and five TextViews. The inflate overloads create the tree
 * and pass it to bind. bind resolves eleven children in a fixed order and fills flUserDetail with
 * the root itself. It returns a binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Created only through bind; all fields are final and are set once from the bound tree.
 */
public final class PopUserDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root; bind passes rootView for both, so it is not looked up.
   */
  @NonNull
  public final FrameLayout flUserDetail;

  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final RelativeLayout rlAllocationCollector;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlOperationLog;

  @NonNull
  public final RelativeLayout rlQuota;

  @NonNull
  public final RelativeLayout rlResetPassword;

  @NonNull
  public final TextView tvAllocationCollector;

  @NonNull
  public final TextView tvCreateProject;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOperationLog;

  @NonNull
  public final TextView tvQuota;

  /**
   * Stores what bind resolved, in the same order as the arguments bind passes; it does no checking
   * itself.
   */
  private PopUserDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUserDetail, @NonNull LinearLayout llUserDetail,
      @NonNull RelativeLayout rlAllocationCollector, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlOperationLog, @NonNull RelativeLayout rlQuota,
      @NonNull RelativeLayout rlResetPassword, @NonNull TextView tvAllocationCollector,
      @NonNull TextView tvCreateProject, @NonNull TextView tvDelete,
      @NonNull TextView tvOperationLog, @NonNull TextView tvQuota) {
    this.rootView = rootView;
    this.flUserDetail = flUserDetail;
    this.llUserDetail = llUserDetail;
    this.rlAllocationCollector = rlAllocationCollector;
    this.rlDelete = rlDelete;
    this.rlOperationLog = rlOperationLog;
    this.rlQuota = rlQuota;
    this.rlResetPassword = rlResetPassword;
    this.tvAllocationCollector = tvAllocationCollector;
    this.tvCreateProject = tvCreateProject;
    this.tvDelete = tvDelete;
    this.tvOperationLog = tvOperationLog;
    this.tvQuota = tvQuota;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is left to the explicit step
    // below.
    View root = inflater.inflate(R.layout.pop_user_detail_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserDetailLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so a break leaves it pointing at the missing
    // view.
    int id;
    // Lookups run from ll_user_detail down to tv_quota; when several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.ll_user_detail;
      LinearLayout llUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetail == null) {
        break missingId;
      }

      id = R.id.rl_allocation_collector;
      RelativeLayout rlAllocationCollector = ViewBindings.findChildViewById(rootView, id);
      if (rlAllocationCollector == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_operation_log;
      RelativeLayout rlOperationLog = ViewBindings.findChildViewById(rootView, id);
      if (rlOperationLog == null) {
        break missingId;
      }

      id = R.id.rl_quota;
      RelativeLayout rlQuota = ViewBindings.findChildViewById(rootView, id);
      if (rlQuota == null) {
        break missingId;
      }

      id = R.id.rl_reset_password;
      // Has no matching TextView lookup, unlike the other rows; only the container is required.
      RelativeLayout rlResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_allocation_collector;
      TextView tvAllocationCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationCollector == null) {
        break missingId;
      }

      id = R.id.tv_create_project;
      TextView tvCreateProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateProject == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_operation_log;
      TextView tvOperationLog = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationLog == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException; the same object
      // fills both the root and flUserDetail.
      return new PopUserDetailLayoutBinding((FrameLayout) rootView, (FrameLayout) rootView,
          llUserDetail, rlAllocationCollector, rlDelete, rlOperationLog, rlQuota, rlResetPassword,
          tvAllocationCollector, tvCreateProject, tvDelete, tvOperationLog, tvQuota);
    }
    // For example, if the first seven views exist but tv_create_project does not, id equals
    // R.id.tv_create_project here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
