/*
 * Binds the title, the code input and the visibility checkbox of LogoutCountConfirmActivity. It
 * routes clicks on the checkbox, the back arrow and the submit button to one onViewClicked method.
 * The three clickable views are kept in fields so unbind can remove their listeners; the others
 * are only assigned to the activity.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class LogoutCountConfirmActivity_ViewBinding implements Unbinder {
  private LogoutCountConfirmActivity target;

  private View viewLogout;

  private View viewPwdVisi;

  private View viewTitleFinish;

  public LogoutCountConfirmActivity_ViewBinding(LogoutCountConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutCountConfirmActivity_ViewBinding(final LogoutCountConfirmActivity target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPassword'", EditText.class);
    // The checkbox is looked up once as a plain View to attach the listener, then cast for the
    // typed pwdVisi field; a view of another type fails the cast.
    viewPwdVisi = Utils.findRequiredView(source, R.id.cb_pwd_visi, "field 'pwdVisi' and method 'onViewClicked'");
    target.pwdVisi = Utils.castView(viewPwdVisi, R.id.cb_pwd_visi, "field 'pwdVisi'", CheckBox.class);
    viewPwdVisi.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back arrow has no field in the activity; it is bound only for its click.
    viewTitleFinish = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
    viewTitleFinish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewLogout = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    viewLogout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutCountConfirmActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.mPassword = null;
    target.pwdVisi = null;

    // Each listener is removed before its reference is dropped, so clicks after unbind cannot
    // reach the activity.
    viewPwdVisi.setOnClickListener(null);
    viewPwdVisi = null;
    viewTitleFinish.setOnClickListener(null);
    viewTitleFinish = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
