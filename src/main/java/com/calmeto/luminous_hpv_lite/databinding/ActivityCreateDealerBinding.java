/*
 * Holds typed references to the create-dealer screen's root ConstraintLayout and its nineteen
 * named child views so that activity code can reach them without its own lookups. An instance
 * comes from inflate, which inflates the layout and then hands the root to bind, or from bind
 * applied to a view tree that already exists. bind looks up each child by id in a fixed order. It
 * builds the binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first id it could not find. All fields are final and assigned once in the private
 * constructor, so a binding keeps pointing at the views it was built from.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityCreateDealerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPwdVisi;

  @NonNull
  public final ConstraintLayout clCreateUser;

  @NonNull
  public final LinearLayout clPassWord;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPassWord;

  @NonNull
  public final ImageView ivAssociatedRoles;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSuperiorDealer;

  @NonNull
  public final LinearLayout llAssociatedRoles;

  @NonNull
  public final LinearLayout llSuperiorDealer;

  @NonNull
  public final TextView titleAssociatedRoles;

  @NonNull
  public final TextView titleSuperiorDealer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAssociatedRoles;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSuperiorDealer;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPassWord;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private ActivityCreateDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPwdVisi, @NonNull ConstraintLayout clCreateUser,
      @NonNull LinearLayout clPassWord, @NonNull EditText etUserName, @NonNull EditText etUserPassWord,
      @NonNull ImageView ivAssociatedRoles, @NonNull ImageView ivBack,
      @NonNull ImageView ivSuperiorDealer, @NonNull LinearLayout llAssociatedRoles,
      @NonNull LinearLayout llSuperiorDealer, @NonNull TextView titleAssociatedRoles,
      @NonNull TextView titleSuperiorDealer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAssociatedRoles,
      @NonNull TextView tvConfirm, @NonNull TextView tvSuperiorDealer,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPassWord) {
    this.rootView = rootView;
    this.cbPwdVisi = cbPwdVisi;
    this.clCreateUser = clCreateUser;
    this.clPassWord = clPassWord;
    this.etUserName = etUserName;
    this.etUserPassWord = etUserPassWord;
    this.ivAssociatedRoles = ivAssociatedRoles;
    this.ivBack = ivBack;
    this.ivSuperiorDealer = ivSuperiorDealer;
    this.llAssociatedRoles = llAssociatedRoles;
    this.llSuperiorDealer = llSuperiorDealer;
    this.titleAssociatedRoles = titleAssociatedRoles;
    this.titleSuperiorDealer = titleSuperiorDealer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAssociatedRoles = tvAssociatedRoles;
    this.tvConfirm = tvConfirm;
    this.tvSuperiorDealer = tvSuperiorDealer;
    this.tvUserName = tvUserName;
    this.tvUserPassWord = tvUserPassWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root are not resolved against any
    // container; the caller supplies them when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so that inflate returns the layout's
    // own root rather than the parent; the parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.activity_create_dealer, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand only after inflation, so the same root object reaches bind
      // in both cases.
      parent.addView(root);
    }
    // The inflated root is checked exactly as an externally supplied view would be, so a layout
    // lacking a child fails here with the same error.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDealerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id. For
      // example, if et_user_name is absent, id equals R.id.et_user_name when control reaches the
      // error below.
      id = R.id.cb_pwd_visi;
      // The search runs within rootView's subtree; a view that is present but has a different
      // class than declared is not checked here.
      CheckBox cbPwdVisi = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdVisi == null) {
        break missingId;
      }

      id = R.id.cl_create_user;
      ConstraintLayout clCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (clCreateUser == null) {
        break missingId;
      }

      id = R.id.cl_passWord;
      LinearLayout clPassWord = ViewBindings.findChildViewById(rootView, id);
      if (clPassWord == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_passWord;
      EditText etUserPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etUserPassWord == null) {
        break missingId;
      }

      id = R.id.iv_associated_roles;
      ImageView ivAssociatedRoles = ViewBindings.findChildViewById(rootView, id);
      if (ivAssociatedRoles == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_superior_dealer;
      ImageView ivSuperiorDealer = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperiorDealer == null) {
        break missingId;
      }

      id = R.id.ll_associated_roles;
      LinearLayout llAssociatedRoles = ViewBindings.findChildViewById(rootView, id);
      if (llAssociatedRoles == null) {
        break missingId;
      }

      id = R.id.ll_superior_dealer;
      LinearLayout llSuperiorDealer = ViewBindings.findChildViewById(rootView, id);
      if (llSuperiorDealer == null) {
        break missingId;
      }

      id = R.id.title_associated_roles;
      TextView titleAssociatedRoles = ViewBindings.findChildViewById(rootView, id);
      if (titleAssociatedRoles == null) {
        break missingId;
      }

      id = R.id.title_superior_dealer;
      TextView titleSuperiorDealer = ViewBindings.findChildViewById(rootView, id);
      if (titleSuperiorDealer == null) {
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

      id = R.id.tv_associated_roles;
      TextView tvAssociatedRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociatedRoles == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_superior_dealer;
      TextView tvSuperiorDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorDealer == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_passWord;
      TextView tvUserPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPassWord == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout; any other root type fails here with a ClassCastException instead of
      // the missing-view error.
      return new ActivityCreateDealerBinding((ConstraintLayout) rootView, cbPwdVisi, clCreateUser,
          clPassWord, etUserName, etUserPassWord, ivAssociatedRoles, ivBack, ivSuperiorDealer,
          llAssociatedRoles, llSuperiorDealer, titleAssociatedRoles, titleSuperiorDealer, toolbar,
          toolbarTitle, tvAssociatedRoles, tvConfirm, tvSuperiorDealer, tvUserName, tvUserPassWord);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message is
    // readable. For example, a missing tv_confirm yields
    // com.calmeto.luminous_hpv_lite:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break out of the labeled block; the exception is unchecked, so
    // callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
