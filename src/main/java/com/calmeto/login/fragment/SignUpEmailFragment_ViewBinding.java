/*
 * Connects the sign-up fragment to its inflated layout. The constructor looks up each view by
 * resource id and stores it in the matching fragment field. It gives five clickable views a
 * debouncing listener that forwards to onViewClicked, and keeps those views here so unbind can
 * detach the listeners. unbind clears every field and listener it set, and may run only once per
 * instance.
 */
package com.calmeto.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class SignUpEmailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as already
   * cleared.
   */
  private SignUpEmailFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View viewRequestCode;

  private View viewPwdVisi;

  private View viewPwdVisiConfirm;

  private View viewSignUp;

  private View viewPolicy;

  public SignUpEmailFragment_ViewBinding(final SignUpEmailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from source. The
    // AsType and castView forms also check the view's class, so a mismatched layout fails here
    // instead of later.
    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.et_input_eamil_account, "field 'inputAccount'", EditText.class);
    target.inputAccountLine = Utils.findRequiredView(source, R.id.line_accout, "field 'inputAccountLine'");
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'inputCode'", EditText.class);
    target.inputCodeLine = Utils.findRequiredView(source, R.id.line_code, "field 'inputCodeLine'");
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'inputPwd'", EditText.class);
    target.inputPwdLine = Utils.findRequiredView(source, R.id.line_pwd, "field 'inputPwdLine'");
    target.inputPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_input_pwd_confirm, "field 'inputPwdConfirm'", EditText.class);
    target.inputPwdConfirmLine = Utils.findRequiredView(source, R.id.line_pwd_confirm, "field 'inputPwdConfirmLine'");
    target.agreePolicy = Utils.findRequiredViewAsType(source, R.id.cb_agree_policy, "field 'agreePolicy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_request_code, "field 'requestCode' and method 'onViewClicked'");
    target.requestCode = Utils.castView(view, R.id.tv_request_code, "field 'requestCode'", TextView.class);
    viewRequestCode = view;
    // DebouncingOnClickListener filters out repeated rapid clicks before doClick forwards the
    // click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi, "field 'pwdVisi' and method 'onViewClicked'");
    target.pwdVisi = Utils.castView(view, R.id.cb_pwd_visi, "field 'pwdVisi'", CheckBox.class);
    viewPwdVisi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi_confirm, "field 'pwdVisiConfirm' and method 'onViewClicked'");
    target.pwdVisiConfirm = Utils.castView(view, R.id.cb_pwd_visi_confirm, "field 'pwdVisiConfirm'", CheckBox.class);
    viewPwdVisiConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.phoneOrEmail = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'phoneOrEmail'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onViewClicked'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The policy link only gets a listener; the fragment has no field for it, so viewPolicy is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onViewClicked'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpEmailFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on inputAccount and requestCode see these fields as
    // null.
    target.inputAccount = null;
    target.inputAccountLine = null;
    target.inputCode = null;
    target.inputCodeLine = null;
    target.inputPwd = null;
    target.inputPwdLine = null;
    target.inputPwdConfirm = null;
    target.inputPwdConfirmLine = null;
    target.agreePolicy = null;
    target.requestCode = null;
    target.pwdVisi = null;
    target.pwdVisiConfirm = null;
    target.phoneOrEmail = null;
    target.tvArea = null;
    target.tvSignUp = null;

    // Removing the listeners stops the views from calling into the fragment once it is unbound.
    viewRequestCode.setOnClickListener(null);
    viewRequestCode = null;
    viewPwdVisi.setOnClickListener(null);
    viewPwdVisi = null;
    viewPwdVisiConfirm.setOnClickListener(null);
    viewPwdVisiConfirm = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
  }
}
