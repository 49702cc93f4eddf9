/*
 * Connects SignUpPhoneFragment's view fields to the views of its layout and routes clicks on five
 * of them to onViewClicked. The constructor looks each view up by id, casts it to the field's
 * type, and registers a debouncing click listener on the clickable ones, keeping those views in
 * fields. unbind then clears every fragment field and removes those listeners, and it may be
 * called only once per instance.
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

public class SignUpPhoneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SignUpPhoneFragment target;

  /**
   * The views that received click listeners, kept only so unbind can remove them.
   */
  private View view1190;

  private View view991;

  private View view992;

  private View view11f8;

  private View view12f1;

  public SignUpPhoneFragment_ViewBinding(final SignUpPhoneFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with the quoted description when an id is missing or has the
    // wrong type, so the layout must contain every one of these ids.
    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.et_input_phone_account, "field 'inputAccount'", EditText.class);
    target.inputAccountLine = Utils.findRequiredView(source, R.id.line_accout, "field 'inputAccountLine'");
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'inputCode'", EditText.class);
    target.inputCodeLine = Utils.findRequiredView(source, R.id.line_code, "field 'inputCodeLine'");
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'inputPwd'", EditText.class);
    target.inputPwdLine = Utils.findRequiredView(source, R.id.line_pwd, "field 'inputPwdLine'");
    target.inputPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_input_pwd_confirm, "field 'inputPwdConfirm'", EditText.class);
    target.inputPwdConfirmLine = Utils.findRequiredView(source, R.id.line_pwd_confirm, "field 'inputPwdConfirmLine'");
    target.agreePolicy = Utils.findRequiredViewAsType(source, R.id.cb_agree_policy, "field 'agreePolicy'", CheckBox.class);
    // One lookup serves both the field and the listener; castView applies the type check to the
    // view already found.
    view = Utils.findRequiredView(source, R.id.tv_request_code, "field 'requestCode' and method 'onViewClicked'");
    target.requestCode = Utils.castView(view, R.id.tv_request_code, "field 'requestCode'", TextView.class);
    view1190 = view;
    // DebouncingOnClickListener drops a click that follows too closely on a previous one and
    // passes the view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi, "field 'pwdVisi' and method 'onViewClicked'");
    target.pwdVisi = Utils.castView(view, R.id.cb_pwd_visi, "field 'pwdVisi'", CheckBox.class);
    view991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi_confirm, "field 'pwdVisiConfirm' and method 'onViewClicked'");
    target.pwdVisiConfirm = Utils.castView(view, R.id.cb_pwd_visi_confirm, "field 'pwdVisiConfirm'", CheckBox.class);
    view992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneOrEmail = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'phoneOrEmail'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onViewClicked'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    view11f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_policy has no field in the fragment, so it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onViewClicked'");
    view12f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpPhoneFragment target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The listeners are removed so these views no longer hold references to the fragment.
    view1190.setOnClickListener(null);
    view1190 = null;
    view991.setOnClickListener(null);
    view991 = null;
    view992.setOnClickListener(null);
    view992 = null;
    view11f8.setOnClickListener(null);
    view11f8 = null;
    view12f1.setOnClickListener(null);
    view12f1 = null;
  }
}
