/*
 * Binds the activity_reset_password layout to fields for its thirteen required children under a
 * ConstraintLayout root, among them two password EditTexts, their CheckBoxes, a Toolbar and
 * several TextViews. inflate builds the tree and passes its root to bind. bind finds each child by
 * id in a fixed order and only then calls the private constructor, so every field of a returned
 * holder is set to a view found under the root.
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

/**
 * Holds final references so callers read views directly instead of repeating id lookups; the root
 * stays private behind getRoot.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbConfirmVisi;

  @NonNull
  public final CheckBox cbNewVisi;

  @NonNull
  public final LinearLayout clConfirmPassWord;

  @NonNull
  public final ConstraintLayout clCreateUser;

  @NonNull
  public final LinearLayout clNewPassWord;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvNewPassword;

  /**
   * The parameter order matches the lookup order in bind, and every argument arrives non-null
   * because bind checked it.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbConfirmVisi, @NonNull CheckBox cbNewVisi,
      @NonNull LinearLayout clConfirmPassWord, @NonNull ConstraintLayout clCreateUser,
      @NonNull LinearLayout clNewPassWord, @NonNull EditText etConfirmPassword,
      @NonNull EditText etNewPassword, @NonNull ImageView ivBack, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvNewPassword) {
    this.rootView = rootView;
    this.cbConfirmVisi = cbConfirmVisi;
    this.cbNewVisi = cbNewVisi;
    this.clConfirmPassWord = clConfirmPassWord;
    this.clCreateUser = clCreateUser;
    this.clNewPassWord = clNewPassWord;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvConfirm = tvConfirm;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvNewPassword = tvNewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, typed as ConstraintLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so inflate returns the layout root itself. When the
    // caller asks to attach, addView does it next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for, so
    // the first missing one in this order, starting at cb_confirm_visi, is reported.
    missingId: {
      id = R.id.cb_confirm_visi;
      CheckBox cbConfirmVisi = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmVisi == null) {
        break missingId;
      }

      id = R.id.cb_new_visi;
      CheckBox cbNewVisi = ViewBindings.findChildViewById(rootView, id);
      if (cbNewVisi == null) {
        break missingId;
      }

      id = R.id.cl_confirm_passWord;
      LinearLayout clConfirmPassWord = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPassWord == null) {
        break missingId;
      }

      id = R.id.cl_create_user;
      ConstraintLayout clCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (clCreateUser == null) {
        break missingId;
      }

      id = R.id.cl_new_passWord;
      LinearLayout clNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (clNewPassWord == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the view passed in is not a ConstraintLayout.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, cbConfirmVisi,
          cbNewVisi, clConfirmPassWord, clCreateUser, clNewPassWord, etConfirmPassword,
          etNewPassword, ivBack, toolbar, toolbarTitle, tvConfirm, tvConfirmPassword,
          tvNewPassword);
    }
    // If both cb_new_visi and tv_confirm are missing, only cb_new_visi is named, because the block
    // exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
