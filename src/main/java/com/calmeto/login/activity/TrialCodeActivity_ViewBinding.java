/*
 * Binds TrialCodeActivity's layout, which holds a phone form and an email form. The constructor
 * looks up each required view under a root view and assigns thirty-seven activity fields. It also
 * attaches debouncing click listeners to ten views that all call the same onViewClicked, so that
 * method must switch on the view id. Six of the clickable views also have activity fields, while
 * the other four are held only by this binding. unbind clears all the fields and listeners and may
 * run only once.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class TrialCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check on it is what makes a repeated unbind throw.
   */
  private TrialCodeActivity target;

  /**
   * Each view* field holds a clickable view so unbind can detach its listener. For the return
   * icon, the two policy links and the area selector, this is the only reference kept.
   */
  private View viewSignUpViaPhone;

  private View viewSignUpViaEmail;

  private View viewPhoneRequestCode;

  private View viewPhoneSignUp;

  private View viewEmailRequestCode;

  private View viewEmailSignUp;

  private View viewReturn;

  private View viewPhonePolicy;

  private View viewEmailPolicy;

  private View viewPhoneArea;

  public TrialCodeActivity_ViewBinding(TrialCodeActivity target) {
    // The decor view root means the activity's content view must already be set before binding;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups fail at bind time if an id is missing from the layout, and the typed lookups and
   * castView fail if the view has another type, so the layout and these field types must change
   * together.
   */
  public TrialCodeActivity_ViewBinding(final TrialCodeActivity target, View source) {
    this.target = target;

    View view;
    // The title text view is stored under the field phoneOrEmail, taken from id txt_title.
    target.phoneOrEmail = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'phoneOrEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up_via_phone, "field 'signUpViaPhone' and method 'onViewClicked'");
    target.signUpViaPhone = Utils.castView(view, R.id.tv_sign_up_via_phone, "field 'signUpViaPhone'", TextView.class);
    viewSignUpViaPhone = view;
    // Every listener in this constructor hands the clicked view to onViewClicked, so adding a
    // clickable id here means adding a matching branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up_via_email, "field 'signUpViaEmail' and method 'onViewClicked'");
    target.signUpViaEmail = Utils.castView(view, R.id.tv_sign_up_via_email, "field 'signUpViaEmail'", TextView.class);
    viewSignUpViaEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two tab underlines are bound as plain View with no type check.
    target.linePhone = Utils.findRequiredView(source, R.id.view_line_phone, "field 'linePhone'");
    target.lineEmail = Utils.findRequiredView(source, R.id.view_line_email, "field 'lineEmail'");
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'phoneLayout'", ConstraintLayout.class);
    target.phoneAccount = Utils.findRequiredViewAsType(source, R.id.et_phone_input_account, "field 'phoneAccount'", EditText.class);
    target.tvPhoneAccount = Utils.findRequiredViewAsType(source, R.id.tv_phone_input_account, "field 'tvPhoneAccount'", TextView.class);
    // Some fields differ from their ids. phoneLinePhone comes from line_phone_binding, and
    // phoneLineName, below, from line_phone_pwd_confirm. When editing the layout, go by the id,
    // not the field name.
    target.phoneLinePhone = Utils.findRequiredView(source, R.id.line_phone_binding, "field 'phoneLinePhone'");
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_input_code, "field 'phoneCode'", EditText.class);
    target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_input_code, "field 'tvPhoneCode'", TextView.class);
    target.phoneLineCode = Utils.findRequiredView(source, R.id.line_phone_input_code, "field 'phoneLineCode'");
    // The request-code view is both stored and clickable, so it also gets an entry in
    // viewPhoneRequestCode for unbind.
    view = Utils.findRequiredView(source, R.id.tv_phone_request_code, "field 'phoneRequestCode' and method 'onViewClicked'");
    target.phoneRequestCode = Utils.castView(view, R.id.tv_phone_request_code, "field 'phoneRequestCode'", TextView.class);
    viewPhoneRequestCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneInputName = Utils.findRequiredViewAsType(source, R.id.et_phone_input_name, "field 'phoneInputName'", EditText.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_input_name, "field 'tvPhoneName'", TextView.class);
    target.phoneLineName = Utils.findRequiredView(source, R.id.line_phone_pwd_confirm, "field 'phoneLineName'");
    target.phoneAgreePolicy = Utils.findRequiredViewAsType(source, R.id.cb_phone_agree_policy, "field 'phoneAgreePolicy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_sign_up, "field 'phoneSignUp' and method 'onViewClicked'");
    target.phoneSignUp = Utils.castView(view, R.id.tv_phone_sign_up, "field 'phoneSignUp'", TextView.class);
    viewPhoneSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clear icons get no listener from this binding; they are only stored as ImageViews.
    target.phoneAccountClear = Utils.findRequiredViewAsType(source, R.id.iv_phone_account_clear, "field 'phoneAccountClear'", ImageView.class);
    target.phoneCodeClear = Utils.findRequiredViewAsType(source, R.id.iv_phone_code_clear, "field 'phoneCodeClear'", ImageView.class);
    target.phoneNameClear = Utils.findRequiredViewAsType(source, R.id.iv_phone_name_clear, "field 'phoneNameClear'", ImageView.class);
    // The email form mirrors the phone form field for field. emailLineAccount comes from
    // line_email_binding and emailLineName from line_email_pwd_confirm.
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'emailLayout'", ConstraintLayout.class);
    target.emailAccount = Utils.findRequiredViewAsType(source, R.id.et_email_input_account, "field 'emailAccount'", EditText.class);
    target.tvEmailAccount = Utils.findRequiredViewAsType(source, R.id.tv_email_input_account, "field 'tvEmailAccount'", TextView.class);
    target.emailLineAccount = Utils.findRequiredView(source, R.id.line_email_binding, "field 'emailLineAccount'");
    target.emailCode = Utils.findRequiredViewAsType(source, R.id.et_email_input_code, "field 'emailCode'", EditText.class);
    target.tvEmailCode = Utils.findRequiredViewAsType(source, R.id.tv_email_input_code, "field 'tvEmailCode'", TextView.class);
    target.emailLineCode = Utils.findRequiredView(source, R.id.line_email_input_code, "field 'emailLineCode'");
    view = Utils.findRequiredView(source, R.id.tv_email_request_code, "field 'emailRequestCode' and method 'onViewClicked'");
    target.emailRequestCode = Utils.castView(view, R.id.tv_email_request_code, "field 'emailRequestCode'", TextView.class);
    viewEmailRequestCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emailInputName = Utils.findRequiredViewAsType(source, R.id.et_email_input_name, "field 'emailInputName'", EditText.class);
    target.tvEmailName = Utils.findRequiredViewAsType(source, R.id.tv_email_input_name, "field 'tvEmailName'", TextView.class);
    target.emailLineName = Utils.findRequiredView(source, R.id.line_email_pwd_confirm, "field 'emailLineName'");
    target.emailAgreePolicy = Utils.findRequiredViewAsType(source, R.id.cb_email_agree_policy, "field 'emailAgreePolicy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_email_sign_up, "field 'emailSignUp' and method 'onViewClicked'");
    target.emailSignUp = Utils.castView(view, R.id.tv_email_sign_up, "field 'emailSignUp'", TextView.class);
    viewEmailSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emailAccountClear = Utils.findRequiredViewAsType(source, R.id.iv_email_account_clear, "field 'emailAccountClear'", ImageView.class);
    target.emailCodeClear = Utils.findRequiredViewAsType(source, R.id.iv_email_code_clear, "field 'emailCodeClear'", ImageView.class);
    target.emailNameClear = Utils.findRequiredViewAsType(source, R.id.iv_email_name_clear, "field 'emailNameClear'", ImageView.class);
    // The return, policy and area views are looked up only for their clicks. Their description
    // names just the method, and it is the text reported if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_policy, "method 'onViewClicked'");
    viewPhonePolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_policy, "method 'onViewClicked'");
    viewEmailPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The area selector is the last binding, so it is also the last listener removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_phone_area, "method 'onViewClicked'");
    viewPhoneArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled at once, so a repeated unbind
    // throws IllegalStateException before touching any field.
    TrialCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its view references, so the activity must not use
    // these fields after unbind.
    target.phoneOrEmail = null;
    target.signUpViaPhone = null;
    target.signUpViaEmail = null;
    target.linePhone = null;
    target.lineEmail = null;
    target.phoneLayout = null;
    target.phoneAccount = null;
    target.tvPhoneAccount = null;
    target.phoneLinePhone = null;
    target.phoneCode = null;
    target.tvPhoneCode = null;
    target.phoneLineCode = null;
    target.phoneRequestCode = null;
    target.phoneInputName = null;
    target.tvPhoneName = null;
    target.phoneLineName = null;
    target.phoneAgreePolicy = null;
    target.phoneSignUp = null;
    target.phoneAccountClear = null;
    target.phoneCodeClear = null;
    target.phoneNameClear = null;
    target.emailLayout = null;
    target.emailAccount = null;
    target.tvEmailAccount = null;
    target.emailLineAccount = null;
    target.emailCode = null;
    target.tvEmailCode = null;
    target.emailLineCode = null;
    target.emailRequestCode = null;
    target.emailInputName = null;
    target.tvEmailName = null;
    target.emailLineName = null;
    target.emailAgreePolicy = null;
    target.emailSignUp = null;
    target.emailAccountClear = null;
    target.emailCodeClear = null;
    target.emailNameClear = null;

    // Each anonymous listener captures target. The listener is cleared before the reference is
    // dropped, since a listener left on a view would keep the activity reachable from it.
    viewSignUpViaPhone.setOnClickListener(null);
    viewSignUpViaPhone = null;
    viewSignUpViaEmail.setOnClickListener(null);
    viewSignUpViaEmail = null;
    viewPhoneRequestCode.setOnClickListener(null);
    viewPhoneRequestCode = null;
    viewPhoneSignUp.setOnClickListener(null);
    viewPhoneSignUp = null;
    viewEmailRequestCode.setOnClickListener(null);
    viewEmailRequestCode = null;
    viewEmailSignUp.setOnClickListener(null);
    viewEmailSignUp = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewPhonePolicy.setOnClickListener(null);
    viewPhonePolicy = null;
    viewEmailPolicy.setOnClickListener(null);
    viewEmailPolicy = null;
    viewPhoneArea.setOnClickListener(null);
    viewPhoneArea = null;
  }
}
