/*
 * Binds the fragment_owner layout, including a nested LayoutUserListBinding for the view found
 * under layout_user_list. inflate creates the tree and hands its root to bind. bind finds each
 * child in a fixed order and builds the nested binding as soon as its view is found. If a child is
 * missing, bind stops and throws, naming the first missing ID.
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

public final class FragmentOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchOwner;

  @NonNull
  public final ImageView ivAccountStatus;

  /**
   * Holds a binding object rather than a view: bind wraps the child with ID layout_user_list by
   * passing it to LayoutUserListBinding.bind.
   */
  @NonNull
  public final LayoutUserListBinding layoutUserList;

  @NonNull
  public final LinearLayout llSelectLayout;

  /**
   * Typed as a plain View, so any class of view with ID pop_view satisfies bind.
   */
  @NonNull
  public final View popView;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvAdminLogin;

  /**
   * Private, so instances come only from bind. By the time it runs, the nested binding has already
   * been built.
   */
  private FragmentOwnerBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchOwner,
      @NonNull ImageView ivAccountStatus, @NonNull LayoutUserListBinding layoutUserList,
      @NonNull LinearLayout llSelectLayout, @NonNull View popView,
      @NonNull TextView tvAccountStatus, @NonNull TextView tvAdminLogin) {
    this.rootView = rootView;
    this.etSearchOwner = etSearchOwner;
    this.ivAccountStatus = ivAccountStatus;
    this.layoutUserList = layoutUserList;
    this.llSelectLayout = llSelectLayout;
    this.popView = popView;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAdminLogin = tvAdminLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the inflater returns the layout's root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_owner, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.et_search_owner;
      EditText etSearchOwner = ViewBindings.findChildViewById(rootView, id);
      if (etSearchOwner == null) {
        break missingId;
      }

      id = R.id.iv_account_status;
      ImageView ivAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountStatus == null) {
        break missingId;
      }

      id = R.id.layout_user_list;
      // The included view is fetched as a plain View here, so this lookup can fail only by being
      // absent; its own children are handled by the nested bind.
      View layoutUserList = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserList == null) {
        break missingId;
      }
      // This call sits outside any try, so any exception it throws leaves this method unchanged
      // and stops binding before ll_select_layout is looked up.
      LayoutUserListBinding binding_layoutUserList = LayoutUserListBinding.bind(layoutUserList);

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

      id = R.id.tv_admin_login;
      TextView tvAdminLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLogin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a wrong root
      // type fails here.
      return new FragmentOwnerBinding((ConstraintLayout) rootView, etSearchOwner, ivAccountStatus,
          binding_layoutUserList, llSelectLayout, popView, tvAccountStatus, tvAdminLogin);
    }
    // id names the lookup that failed, and getResourceName throws Resources.NotFoundException if
    // that ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
