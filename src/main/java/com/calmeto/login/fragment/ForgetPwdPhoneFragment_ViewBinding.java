/*
 * Binds the phone fragment's six annotated fields to views in a source view. Both the area code
 * and the verification button send clicks to onViewClicked through debouncing listeners. Missing
 * or wrongly typed views throw during construction. unbind clears the fields and both listeners,
 * and fails if called a second time.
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

public class ForgetPwdPhoneFragment_ViewBinding implements Unbinder {
  private ForgetPwdPhoneFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View areaClickView;

  private View verCodeClickView;

  @UiThread
  public ForgetPwdPhoneFragment_ViewBinding(final ForgetPwdPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.loginNotice = Utils.findRequiredViewAsType(source, R.id.tv_login_notice, "field 'loginNotice'", TextView.class);
    target.codeInfo = Utils.findRequiredViewAsType(source, R.id.et_code_info, "field 'codeInfo'", EditText.class);
    // Looked up as a plain view first, so the same instance gets both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    areaClickView = view;
    // Forwards the click to onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineBindPhone = Utils.findRequiredView(source, R.id.line_phone_binding, "field 'lineBindPhone'");
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'verCode' and method 'onViewClicked'");
    target.verCode = Utils.castView(view, R.id.tv_verification_code, "field 'verCode'", TextView.class);
    verCodeClickView = view;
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
    ForgetPwdPhoneFragment target = this.target;
    // Guards against a second unbind; target is null once the first call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginNotice = null;
    target.codeInfo = null;
    target.tvArea = null;
    target.lineBindPhone = null;
    target.verCode = null;
    target.lock = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the target fragment.
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    verCodeClickView.setOnClickListener(null);
    verCodeClickView = null;
  }
}
