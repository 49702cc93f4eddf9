/*
 * Wires views from the window of V2LoginActivity into that activity's fields and sends clicks from
 * eleven views to its one onViewClicked handler. The constructor looks up each view by resource id
 * under the source view and casts it wherever a typed activity field receives it. It also keeps a
 * private reference to every clickable view, so unbind can later detach that view's listener.
 * unbind must run only after construction and only once: it nulls the activity's fields and every
 * listener, and a second call throws.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class V2LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private V2LoginActivity target;

  /**
   * Each View field here holds one clickable view only so that unbind can remove its click
   * listener; any typed activity field for the same view is cleared separately.
   */
  private View pwdVisiView;

  private View ivLoginPhoneView;

  private View loginView;

  private View signUpView;

  private View gearBoxView;

  private View expView;

  private View forgetPwdView;

  private View forgetAccountView;

  private View appLogoView;

  private View loginEmailView;

  private View languageView;

  public V2LoginActivity_ViewBinding(V2LoginActivity target) {
    // Searches from the window's decor view, so call this only after the activity's content is
    // set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public V2LoginActivity_ViewBinding(final V2LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is absent, so a layout lacking any of these ids fails here rather than leaving a null field.
    target.userName = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'userName'", EditText.class);
    target.userPwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'userPwd'", EditText.class);
    // Looked up untyped first because the same view feeds both the pwdVisi field and a click
    // listener; castView then checks that it is a CheckBox and throws if it is not.
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi, "field 'pwdVisi' and method 'onViewClicked'");
    target.pwdVisi = Utils.castView(view, R.id.cb_pwd_visi, "field 'pwdVisi'", CheckBox.class);
    pwdVisiView = view;
    // The debouncing listener ignores further clicks until the main thread has finished with the
    // current one, so a rapid double tap reaches onViewClicked once; the clicked view is passed on
    // so the single handler can tell the eleven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.accountList = Utils.findRequiredViewAsType(source, R.id.iv_account_list, "field 'accountList'", ImageView.class);
    target.accoutList = Utils.findRequiredViewAsType(source, R.id.sp_user_list, "field 'accoutList'", Spinner.class);
    target.mUserLL = Utils.findRequiredViewAsType(source, R.id.liner_user_id, "field 'mUserLL'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.ivLanguage = Utils.findRequiredViewAsType(source, R.id.iv_language, "field 'ivLanguage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_phone, "field 'ivLoginPhone' and method 'onViewClicked'");
    target.ivLoginPhone = Utils.castView(view, R.id.iv_login_phone, "field 'ivLoginPhone'", ImageView.class);
    ivLoginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, views are bound only for clicks and have no activity field; the local
    // reference is what unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'onViewClicked'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_gear_box, "method 'onViewClicked'");
    gearBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exp, "method 'onViewClicked'");
    expView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_account, "method 'onViewClicked'");
    forgetAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_app_logo, "method 'onViewClicked'");
    appLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_email, "method 'onViewClicked'");
    loginEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language, "method 'onViewClicked'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    V2LoginActivity target = this.target;
    // target doubles as the "still bound" flag: a second unbind finds it null and throws instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the ten fields the constructor assigned; views bound solely for clicks have no
    // activity field to clear.
    target.userName = null;
    target.userPwd = null;
    target.pwdVisi = null;
    target.accountList = null;
    target.accoutList = null;
    target.mUserLL = null;
    target.tvVersion = null;
    target.tvLanguage = null;
    target.ivLanguage = null;
    target.ivLoginPhone = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep it reachable; nulling the field then releases the view from this binding.
    pwdVisiView.setOnClickListener(null);
    pwdVisiView = null;
    ivLoginPhoneView.setOnClickListener(null);
    ivLoginPhoneView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    gearBoxView.setOnClickListener(null);
    gearBoxView = null;
    expView.setOnClickListener(null);
    expView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    forgetAccountView.setOnClickListener(null);
    forgetAccountView = null;
    appLogoView.setOnClickListener(null);
    appLogoView = null;
    loginEmailView.setOnClickListener(null);
    loginEmailView = null;
    languageView.setOnClickListener(null);
    languageView = null;
  }
}
