/*
 * Binds ForgetPwdActivity's annotated fields to views under a root view and routes clicks on the
 * phone title, email title and return button to onViewClicked. The constructor looks up each view,
 * assigning fields and keeping the three clickable views so unbind can detach their listeners
 * later. unbind clears the activity's fields and those listeners, and a second call throws.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View boundPhoneTitleView;
  private View boundEmailTitleView;
  private View boundReturnView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.cl_forget_pwd_phone, "field 'phoneRl'", ConstraintLayout.class);
    // This view serves both a field and a click handler, so it is fetched once and then cast; a
    // missing view makes the lookup throw with this description in the message.
    View view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'phoneTitle' and method 'onViewClicked'");
    target.phoneTitle = Utils.castView(view, R.id.tv_login_phone, "field 'phoneTitle'", TextView.class);
    boundPhoneTitleView = view;
    // The debouncing listener ignores further clicks until a posted re-enable runs, so a double
    // tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linePhone = Utils.findRequiredView(source, R.id.view_line_phone, "field 'linePhone'");
    target.emailRl = Utils.findRequiredViewAsType(source, R.id.cl_forget_pwd_email, "field 'emailRl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_email, "field 'emailTitle' and method 'onViewClicked'");
    target.emailTitle = Utils.castView(view, R.id.tv_login_email, "field 'emailTitle'", TextView.class);
    boundEmailTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineEmail = Utils.findRequiredView(source, R.id.view_line_email, "field 'lineEmail'");
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    boundReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneRl = null;
    target.phoneTitle = null;
    target.linePhone = null;
    target.emailRl = null;
    target.emailTitle = null;
    target.lineEmail = null;

    boundPhoneTitleView.setOnClickListener(null);
    boundPhoneTitleView = null;
    boundEmailTitleView.setOnClickListener(null);
    boundEmailTitleView = null;
    boundReturnView.setOnClickListener(null);
    boundReturnView = null;
  }
}
