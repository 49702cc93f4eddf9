/*
 * Connects a ResetPwdActivity to its layout. The constructor finds the confirm text, both password
 * fields and both visibility check boxes, and writes them into the activity's fields. The confirm
 * text, the two check boxes and the close image all get click listeners that call the single
 * onViewClicked, which tells them apart by view id. unbind clears the fields and removes those
 * four listeners.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Views that received listeners are kept here so unbind can remove the listeners later. The
   * close image has no field in the activity, so this is its only reference.
   */
  private View viewConfirm;

  private View viewPwdVisi;

  private View viewPwdAgainVisi;

  private View viewFinish;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // The decor view covers the whole window, so every id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.tv_confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    // The debouncing listener ignores clicks that come in quick succession after the first one, so
    // fast repeated taps on confirm are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'inputPwd'", EditText.class);
    target.inputPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'inputPwdConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi, "field 'pwdVisi' and method 'onViewClicked'");
    target.pwdVisi = Utils.castView(view, R.id.cb_pwd_visi, "field 'pwdVisi'", CheckBox.class);
    viewPwdVisi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_again_visi, "field 'pwdAgainVisi' and method 'onViewClicked'");
    target.pwdAgainVisi = Utils.castView(view, R.id.cb_pwd_again_visi, "field 'pwdAgainVisi'", CheckBox.class);
    viewPwdAgainVisi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close image is looked up only for its click, with no field to fill.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.inputPwd = null;
    target.inputPwdConfirm = null;
    target.pwdVisi = null;
    target.pwdAgainVisi = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewPwdVisi.setOnClickListener(null);
    viewPwdVisi = null;
    viewPwdAgainVisi.setOnClickListener(null);
    viewPwdAgainVisi = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
