/*
 * Connects SignUpActivity to its layout through ButterKnife's Utils. The constructor looks up each
 * required view under a root view and stores it in the activity's fields. It also gives the phone
 * tab, the email tab and the return icon debouncing click listeners. All three listeners call the
 * same onViewClicked, so that method has to tell them apart by view id. unbind undoes the binding
 * and may run only once per binding object.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SignUpActivity target;

  private View viewSignUpViaPhone;

  private View viewSignUpViaEmail;

  private View viewReturn;

  /**
   * This form uses the window's decor view as the root, so the activity's content view must
   * already be set; otherwise every required lookup fails.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // is not a ConstraintLayout, so layout and field types must change together.
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up_via_phone, "field 'signUpViaPhone' and method 'onViewClicked'");
    target.signUpViaPhone = Utils.castView(view, R.id.tv_sign_up_via_phone, "field 'signUpViaPhone'", TextView.class);
    // The clickable view is kept here as well as in the activity, so unbind can still detach its
    // listener after the activity's field has been nulled.
    viewSignUpViaPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linePhone = Utils.findRequiredView(source, R.id.view_line_phone, "field 'linePhone'");
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up_via_email, "field 'signUpViaEmail' and method 'onViewClicked'");
    target.signUpViaEmail = Utils.castView(view, R.id.tv_sign_up_via_email, "field 'signUpViaEmail'", TextView.class);
    viewSignUpViaEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineEmail = Utils.findRequiredView(source, R.id.view_line_email, "field 'lineEmail'");
    // The return icon has no field on the activity, so viewReturn is the only reference used later
    // to clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // Nulling this.target right after the check makes a second unbind throw a clear
    // IllegalStateException rather than fail on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPhone = null;
    target.signUpViaPhone = null;
    target.linePhone = null;
    target.layoutEmail = null;
    target.signUpViaEmail = null;
    target.lineEmail = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    viewSignUpViaPhone.setOnClickListener(null);
    viewSignUpViaPhone = null;
    viewSignUpViaEmail.setOnClickListener(null);
    viewSignUpViaEmail = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
  }
}
