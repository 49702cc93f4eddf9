/*
 * Holds typed references to the nineteen child views of the fragment_sign_up_phone layout, so
 * callers do not repeat id lookups. Either inflate overload inflates that layout and passes the
 * root to bind, or a caller can call bind directly on a view that already holds the layout. bind
 * resolves every required child by id and calls the private constructor only after all nineteen
 * are found, so a half-filled instance cannot exist. The views belong to the inflated hierarchy;
 * this object holds references to them and adds no behaviour of its own.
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

/**
 * The class is final and its constructor private, so the static factories below are the only way
 * to get an instance.
 */
public final class FragmentSignUpPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and, because bind rejects any null lookup, non-null for the whole
   * life of the binding.
   */
  @NonNull
  public final CheckBox cbAgreePolicy;

  @NonNull
  public final CheckBox cbPwdVisi;

  @NonNull
  public final CheckBox cbPwdVisiConfirm;

  /**
   * The four EditText fields are the only editable inputs held by this binding.
   */
  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhoneAccount;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etInputPwdConfirm;

  @NonNull
  public final TextView iAgree;

  /**
   * The line fields are typed as plain View, so only View methods apply to them without a cast.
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

  @NonNull
  public final TextView tvRequestCode;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPwd;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private FragmentSignUpPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreePolicy, @NonNull CheckBox cbPwdVisi,
      @NonNull CheckBox cbPwdVisiConfirm, @NonNull EditText etInputCode,
      @NonNull EditText etInputPhoneAccount, @NonNull EditText etInputPwd,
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
    this.etInputPhoneAccount = etInputPhoneAccount;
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

  /**
   * Returns the root that bind received, ready for setContentView or a Fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and the
   * root is left detached.
   */
  @NonNull
  public static FragmentSignUpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentSignUpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while still returning the root instead of parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_sign_up_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static FragmentSignUpPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; reaching the return
    // at its end is the only success path.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // Lookups run in field-name order and stop at the first miss: if both tv_area and txt_pwd
      // were absent, the break happens at tv_area and txt_pwd is never checked.
      id = R.id.cb_agree_policy;
      // findChildViewById returns null rather than throwing when rootView has no view with this
      // id.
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

      id = R.id.et_input_phone_account;
      EditText etInputPhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneAccount == null) {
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

      id = R.id.txt_pwd;
      TextView txtPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtPwd == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded.
      return new FragmentSignUpPhoneBinding((ConstraintLayout) rootView, cbAgreePolicy, cbPwdVisi,
          cbPwdVisiConfirm, etInputCode, etInputPhoneAccount, etInputPwd, etInputPwdConfirm, iAgree,
          lineAccout, lineCode, linePwd, linePwdConfirm, pwdConfirm, tvArea, tvPolicy, tvRequestCode,
          tvSignUp, txtPhone, txtPwd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
