/*
 * Holds typed references to the nineteen views of the email sign-up fragment layout: three check
 * boxes, four text inputs, four plain views and eight text labels. Both inflate overloads build
 * R.layout.fragment_sign_up_email and hand the tree to bind. bind resolves every child in field
 * order and only then constructs the holder, so callers never receive a partially bound instance.
 * Each field is final and set once in the private constructor, and getRoot returns the
 * ConstraintLayout that contains them.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;

public final class FragmentSignUpEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The check boxes come first in bind's lookup order, so a missing cb_agree_policy is reported
   * before any other absent view.
   */
  @NonNull
  public final CheckBox cbAgreePolicy;

  @NonNull
  public final CheckBox cbPwdVisi;

  @NonNull
  public final CheckBox cbPwdVisiConfirm;

  /**
   * These four EditText fields need IDs that resolve to EditText instances. A different widget
   * class under one of these IDs throws ClassCastException during bind.
   */
  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputEamilAccount;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etInputPwdConfirm;

  @NonNull
  public final TextView iAgree;

  /**
   * Typed as View, so bind accepts any widget class under these four IDs.
   */
  @NonNull
  public final View lineAccout;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View linePwd;

  @NonNull
  public final View linePwdConfirm;

  @NonNull
  public final TextView pwdConfirm;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPolicy;

  /**
   * tv_request_code is checked after every view declared above it, so its absence is reported only
   * when all of those are present.
   */
  @NonNull
  public final TextView tvRequestCode;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPwd;

  /**
   * Private, so instances come only from bind, after all nineteen lookups have passed.
   */
  private FragmentSignUpEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreePolicy, @NonNull CheckBox cbPwdVisi,
      @NonNull CheckBox cbPwdVisiConfirm, @NonNull EditText etInputCode,
      @NonNull EditText etInputEamilAccount, @NonNull EditText etInputPwd,
      @NonNull EditText etInputPwdConfirm, @NonNull TextView iAgree, @NonNull View lineAccout,
      @NonNull View lineCode, @NonNull View linePwd, @NonNull View linePwdConfirm,
      @NonNull TextView pwdConfirm, @NonNull TextView tvArea, @NonNull TextView tvPolicy,
      @NonNull TextView tvRequestCode, @NonNull TextView tvSignUp, @NonNull TextView txtPhone,
      @NonNull TextView txtPwd) {
    this.rootView = rootView;
    this.cbAgreePolicy = cbAgreePolicy;
    this.cbPwdVisi = cbPwdVisi;
    this.cbPwdVisiConfirm = cbPwdVisiConfirm;
    this.etInputCode = etInputCode;
    this.etInputEamilAccount = etInputEamilAccount;
    this.etInputPwd = etInputPwd;
    this.etInputPwdConfirm = etInputPwdConfirm;
    this.iAgree = iAgree;
    this.lineAccout = lineAccout;
    this.lineCode = lineCode;
    this.linePwd = linePwd;
    this.linePwdConfirm = linePwdConfirm;
    this.pwdConfirm = pwdConfirm;
    this.tvArea = tvArea;
    this.tvPolicy = tvPolicy;
    this.tvRequestCode = tvRequestCode;
    this.tvSignUp = tvSignUp;
    this.txtPhone = txtPhone;
    this.txtPwd = txtPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and the caller attaches getRoot() wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below performs the attach, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // With nineteen sequential checks, only the first gap is reported. If both tv_area and
    // tv_sign_up are missing, id is R.id.tv_area at the break and tv_sign_up is never looked up.
    missingId: {
      id = R.id.cb_agree_policy;
      CheckBox cbAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreePolicy == null) {
        break missingId;
      }

      id = R.id.cb_pwd_visi;
      CheckBox cbPwdVisi = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdVisi == null) {
        break missingId;
      }

      id = R.id.cb_pwd_visi_confirm;
      CheckBox cbPwdVisiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdVisiConfirm == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      // The lookup uses this exact ID spelling, so a layout whose view carries any other ID
      // returns null here and ends binding at this step.
      id = R.id.et_input_eamil_account;
      EditText etInputEamilAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInputEamilAccount == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.et_input_pwd_confirm;
      EditText etInputPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwdConfirm == null) {
        break missingId;
      }

      id = R.id.i_agree;
      TextView iAgree = ViewBindings.findChildViewById(rootView, id);
      if (iAgree == null) {
        break missingId;
      }

      id = R.id.line_accout;
      View lineAccout = ViewBindings.findChildViewById(rootView, id);
      if (lineAccout == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_pwd;
      View linePwd = ViewBindings.findChildViewById(rootView, id);
      if (linePwd == null) {
        break missingId;
      }

      id = R.id.line_pwd_confirm;
      View linePwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (linePwdConfirm == null) {
        break missingId;
      }

      id = R.id.pwd_confirm;
      TextView pwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirm == null) {
        break missingId;
      }

      // The forgot-password phone layout also uses tv_area. This lookup searches only below this
      // root, so views in other trees never satisfy it.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_request_code;
      TextView tvRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCode == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // This is the final check, and reaching the return below means all nineteen views were
      // found.
      id = R.id.txt_pwd;
      TextView txtPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtPwd == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order, because many parameters
      // share a type and a swap would still compile.
      return new FragmentSignUpEmailBinding((ConstraintLayout) rootView, cbAgreePolicy, cbPwdVisi,
          cbPwdVisiConfirm, etInputCode, etInputEamilAccount, etInputPwd, etInputPwdConfirm,
          iAgree, lineAccout, lineCode, linePwd, linePwdConfirm, pwdConfirm, tvArea, tvPolicy,
          tvRequestCode, tvSignUp, txtPhone, txtPwd);
    }
    // For a missing txt_pwd, resolving the name gives a message ending in id/txt_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
