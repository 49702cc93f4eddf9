/*
 * Binds OtherLoginActivity's six annotated view fields and forwards clicks on the area code,
 * verification-code text and return button to onViewClicked. The constructor fills the fields from
 * a root view and keeps the three clickable views. unbind, allowed once, nulls the fields and
 * detaches those listeners, and throws if called again.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class OtherLoginActivity_ViewBinding implements Unbinder {
  private OtherLoginActivity target;

  private View boundTvAreaView;
  private View boundVerCodeView;
  private View boundReturnView;

  public OtherLoginActivity_ViewBinding(OtherLoginActivity target) {
    // The decor view is the root, so the content view must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OtherLoginActivity_ViewBinding(final OtherLoginActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.loginNotice = Utils.findRequiredViewAsType(source, R.id.tv_login_notice, "field 'loginNotice'", TextView.class);
    target.codeInfo = Utils.findRequiredViewAsType(source, R.id.et_code_info, "field 'codeInfo'", EditText.class);
    // tvArea and verCode are both fields and click targets, so each is looked up once, cast, and
    // kept for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    boundTvAreaView = view;
    // Debouncing ignores further clicks until a re-enable posted to the main thread runs, so a
    // double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'verCode' and method 'onViewClicked'");
    target.verCode = Utils.castView(view, R.id.tv_verification_code, "field 'verCode'", TextView.class);
    boundVerCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'lock'", ImageView.class);
    target.loginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'loginTitle'", TextView.class);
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
    OtherLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginNotice = null;
    target.codeInfo = null;
    target.tvArea = null;
    target.verCode = null;
    target.lock = null;
    target.loginTitle = null;

    boundTvAreaView.setOnClickListener(null);
    boundTvAreaView = null;
    boundVerCodeView.setOnClickListener(null);
    boundVerCodeView = null;
    boundReturnView.setOnClickListener(null);
    boundReturnView = null;
  }
}
