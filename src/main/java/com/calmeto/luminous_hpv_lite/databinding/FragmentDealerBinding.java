/*
 * Binds the fragment_dealer layout, whose root is a ConstraintLayout, to ten final fields. Nine of
 * the fields are views, and one is a LayoutUserListBinding for an included layout. Both inflate
 * methods finish in bind, which looks up each id in a fixed order. For the include, bind finds its
 * root view and hands it to LayoutUserListBinding.bind before continuing with the remaining ids.
 * The first missing id stops the sequence with a NullPointerException naming it, so a constructed
 * instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentDealerBinding implements ViewBinding {
  /**
   * Private; read through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchDealer;

  @NonNull
  public final ImageView ivAccountStatus;

  @NonNull
  public final ImageView ivRole;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found under
   * layout_user_list.
   */
  @NonNull
  public final LayoutUserListBinding layoutUserList;

  @NonNull
  public final LinearLayout llAccountStatus;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final LinearLayout llSelectLayout;

  /**
   * Declared as plain View, so bind only checks that the id exists, with no widget type expected.
   */
  @NonNull
  public final View popView;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvRole;

  /**
   * Private, so only bind creates instances, and only once every lookup, including the nested
   * binding, has succeeded.
   */
  private FragmentDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchDealer, @NonNull ImageView ivAccountStatus,
      @NonNull ImageView ivRole, @NonNull LayoutUserListBinding layoutUserList,
      @NonNull LinearLayout llAccountStatus, @NonNull LinearLayout llRole,
      @NonNull LinearLayout llSelectLayout, @NonNull View popView,
      @NonNull TextView tvAccountStatus, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.etSearchDealer = etSearchDealer;
    this.ivAccountStatus = ivAccountStatus;
    this.ivRole = ivRole;
    this.layoutUserList = layoutUserList;
    this.llAccountStatus = llAccountStatus;
    this.llRole = llRole;
    this.llSelectLayout = llSelectLayout;
    this.popView = popView;
    this.tvAccountStatus = tvAccountStatus;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the fragment_dealer root; a non-null parent only
    // shapes its layout params until the manual addView below.
    View root = inflater.inflate(R.layout.fragment_dealer, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null, so if iv_role and tv_role were
   * both missing, the exception would name iv_role.
   */
  @NonNull
  public static FragmentDealerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.et_search_dealer;
      EditText etSearchDealer = ViewBindings.findChildViewById(rootView, id);
      if (etSearchDealer == null) {
        break missingId;
      }

      id = R.id.iv_account_status;
      ImageView ivAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountStatus == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.layout_user_list;
      // Fetched as a plain View because it is passed on to the nested binding rather than stored.
      View layoutUserList = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserList == null) {
        break missingId;
      }
      // This call sits in the middle of the sequence, so any exception it throws leaves bind
      // before ll_account_status and the later ids are checked.
      LayoutUserListBinding binding_layoutUserList = LayoutUserListBinding.bind(layoutUserList);

      id = R.id.ll_account_status;
      LinearLayout llAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAccountStatus == null) {
        break missingId;
      }

      id = R.id.ll_role;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.ll_select_layout;
      LinearLayout llSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLayout == null) {
        break missingId;
      }

      id = R.id.pop_view;
      View popView = ViewBindings.findChildViewById(rootView, id);
      if (popView == null) {
        break missingId;
      }

      id = R.id.tv_account_status;
      TextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when every id resolved; the cast requires rootView to be a ConstraintLayout.
      return new FragmentDealerBinding((ConstraintLayout) rootView, etSearchDealer, ivAccountStatus,
          ivRole, binding_layoutUserList, llAccountStatus, llRole, llSelectLayout, popView,
          tvAccountStatus, tvRole);
    }
    // Looks up the resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
