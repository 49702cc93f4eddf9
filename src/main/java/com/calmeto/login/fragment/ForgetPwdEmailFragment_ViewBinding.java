/*
 * Binds the email fragment's five annotated fields to views found in a source view. Clicks on the
 * verification button go to onViewClicked through a debouncing listener. The constructor throws if
 * a required view is missing or has the wrong type. unbind nulls the fields, removes the click
 * listener, and may run only once.
 */
package com.calmeto.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class ForgetPwdEmailFragment_ViewBinding implements Unbinder {
  private ForgetPwdEmailFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View verCodeView;

  @UiThread
  public ForgetPwdEmailFragment_ViewBinding(final ForgetPwdEmailFragment target, View source) {
    this.target = target;

    View view;
    target.loginNotice = Utils.findRequiredViewAsType(source, R.id.tv_login_notice, "field 'loginNotice'", TextView.class);
    target.codeInfo = Utils.findRequiredViewAsType(source, R.id.et_code_info, "field 'codeInfo'", EditText.class);
    target.lineBindEmail = Utils.findRequiredView(source, R.id.line_email_binding, "field 'lineBindEmail'");
    // The description names both the field and the click method; it is used in the error raised
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'verCode' and method 'onViewClicked'");
    target.verCode = Utils.castView(view, R.id.tv_verification_code, "field 'verCode'", TextView.class);
    verCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'lock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdEmailFragment target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginNotice = null;
    target.codeInfo = null;
    target.lineBindEmail = null;
    target.verCode = null;
    target.lock = null;

    verCodeView.setOnClickListener(null);
    verCodeView = null;
  }
}
