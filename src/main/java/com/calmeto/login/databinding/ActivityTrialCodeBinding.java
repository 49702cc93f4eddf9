/*
 * Inflates or wraps the trial-code sign-up screen and resolves each of its child views once into
 * public final fields, so callers avoid repeated view lookups. Control always ends in bind: the
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout, may
 * attach it to a parent, and then passes the new root to bind. Bind looks up every view id in a
 * fixed order and builds an instance through the private constructor only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first id that could not be found.
 * The fields come in parallel email and phone sets, plus a few shared header and tab views.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;

/**
 * An instance exists only after bind has found every view, so every field is non-null for the
 * instance's lifetime. Adding a view means adding a field, a constructor parameter, an assignment,
 * a lookup in bind and a constructor argument, all at the same position.
 */
public final class ActivityTrialCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind casts the view it is given to ConstraintLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The email checkbox and its phone counterpart below belong to the two parallel forms. Nothing
   * here links them; any coordination between the forms happens in the code that uses this
   * binding.
   */
  @NonNull
  public final CheckBox cbEmailAgreePolicy;

  @NonNull
  public final CheckBox cbPhoneAgreePolicy;

  /**
   * The three email EditTexts (account, code, name) mirror the three phone EditTexts, and each is
   * paired with a clear ImageView of matching name further down.
   */
  @NonNull
  public final EditText etEmailInputAccount;

  @NonNull
  public final EditText etEmailInputCode;

  @NonNull
  public final EditText etEmailInputName;

  @NonNull
  public final EditText etPhoneInputAccount;

  @NonNull
  public final EditText etPhoneInputCode;

  @NonNull
  public final EditText etPhoneInputName;

  @NonNull
  public final ImageView ivEmailAccountClear;

  @NonNull
  public final ImageView ivEmailCodeClear;

  @NonNull
  public final ImageView ivEmailNameClear;

  @NonNull
  public final ImageView ivPhoneAccountClear;

  @NonNull
  public final ImageView ivPhoneCodeClear;

  @NonNull
  public final ImageView ivPhoneNameClear;

  /**
   * The only image view without an email or phone counterpart.
   */
  @NonNull
  public final ImageView ivReturn;

  /**
   * The email, phone and tab containers are nested ConstraintLayouts. They are found the same way
   * as leaf views, so they must sit below the root and must not be the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutTab;

  /**
   * Declared as plain View, so the lookup accepts any view class placed under this id in the
   * layout.
   */
  @NonNull
  public final View lineEmailBinding;

  @NonNull
  public final View lineEmailInputCode;

  @NonNull
  public final View lineEmailPwdConfirm;

  @NonNull
  public final View linePhoneBinding;

  @NonNull
  public final View linePhoneInputCode;

  @NonNull
  public final View linePhonePwdConfirm;

  /**
   * The TextView fields are typed only as TextView. Any view under these ids that is a TextView
   * subclass, such as a Button, still binds.
   */
  @NonNull
  public final TextView tvEmailAgree;

  @NonNull
  public final TextView tvEmailInputAccount;

  @NonNull
  public final TextView tvEmailInputCode;

  @NonNull
  public final TextView tvEmailInputName;

  @NonNull
  public final TextView tvEmailPolicy;

  @NonNull
  public final TextView tvEmailRequestCode;

  @NonNull
  public final TextView tvEmailSignUp;

  @NonNull
  public final TextView tvGoGetExpTitle;

  @NonNull
  public final TextView tvPhoneAgree;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvPhoneInputAccount;

  @NonNull
  public final TextView tvPhoneInputCode;

  @NonNull
  public final TextView tvPhoneInputName;

  @NonNull
  public final TextView tvPhonePolicy;

  @NonNull
  public final TextView tvPhoneRequestCode;

  @NonNull
  public final TextView tvPhoneSignUp;

  @NonNull
  public final TextView tvSignUpViaEmail;

  @NonNull
  public final TextView tvSignUpViaPhone;

  @NonNull
  public final TextView txtEmailName;

  @NonNull
  public final TextView txtEmailSymbol;

  @NonNull
  public final TextView txtPhoneName;

  @NonNull
  public final TextView txtPhoneSymbol;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleSymbol;

  /**
   * The last pair of fields. They are also the last two lookups in bind, so they are the last ids
   * reported as missing.
   */
  @NonNull
  public final View viewLineEmail;

  @NonNull
  public final View viewLinePhone;

  /**
   * Private, so bind is the only way to create an instance, and that keeps the non-null guarantee.
   * The parameter order must match the argument list in bind exactly. Several parameters share a
   * type, so a swap would still compile and leave fields pointing at the wrong views.
   */
  private ActivityTrialCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbEmailAgreePolicy, @NonNull CheckBox cbPhoneAgreePolicy,
      @NonNull EditText etEmailInputAccount, @NonNull EditText etEmailInputCode,
      @NonNull EditText etEmailInputName, @NonNull EditText etPhoneInputAccount,
      @NonNull EditText etPhoneInputCode, @NonNull EditText etPhoneInputName,
      @NonNull ImageView ivEmailAccountClear, @NonNull ImageView ivEmailCodeClear,
      @NonNull ImageView ivEmailNameClear, @NonNull ImageView ivPhoneAccountClear,
      @NonNull ImageView ivPhoneCodeClear, @NonNull ImageView ivPhoneNameClear,
      @NonNull ImageView ivReturn, @NonNull ConstraintLayout layoutEmail,
      @NonNull ConstraintLayout layoutPhone, @NonNull ConstraintLayout layoutTab,
      @NonNull View lineEmailBinding, @NonNull View lineEmailInputCode,
      @NonNull View lineEmailPwdConfirm, @NonNull View linePhoneBinding,
      @NonNull View linePhoneInputCode, @NonNull View linePhonePwdConfirm,
      @NonNull TextView tvEmailAgree, @NonNull TextView tvEmailInputAccount,
      @NonNull TextView tvEmailInputCode, @NonNull TextView tvEmailInputName,
      @NonNull TextView tvEmailPolicy, @NonNull TextView tvEmailRequestCode,
      @NonNull TextView tvEmailSignUp, @NonNull TextView tvGoGetExpTitle,
      @NonNull TextView tvPhoneAgree, @NonNull TextView tvPhoneArea,
      @NonNull TextView tvPhoneInputAccount, @NonNull TextView tvPhoneInputCode,
      @NonNull TextView tvPhoneInputName, @NonNull TextView tvPhonePolicy,
      @NonNull TextView tvPhoneRequestCode, @NonNull TextView tvPhoneSignUp,
      @NonNull TextView tvSignUpViaEmail, @NonNull TextView tvSignUpViaPhone,
      @NonNull TextView txtEmailName, @NonNull TextView txtEmailSymbol,
      @NonNull TextView txtPhoneName, @NonNull TextView txtPhoneSymbol,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleSymbol, @NonNull View viewLineEmail,
      @NonNull View viewLinePhone) {
    // Stores each reference as given. The fields are final, so they cannot be reassigned after
    // construction.
    this.rootView = rootView;
    this.cbEmailAgreePolicy = cbEmailAgreePolicy;
    this.cbPhoneAgreePolicy = cbPhoneAgreePolicy;
    this.etEmailInputAccount = etEmailInputAccount;
    this.etEmailInputCode = etEmailInputCode;
    this.etEmailInputName = etEmailInputName;
    this.etPhoneInputAccount = etPhoneInputAccount;
    this.etPhoneInputCode = etPhoneInputCode;
    this.etPhoneInputName = etPhoneInputName;
    this.ivEmailAccountClear = ivEmailAccountClear;
    this.ivEmailCodeClear = ivEmailCodeClear;
    this.ivEmailNameClear = ivEmailNameClear;
    this.ivPhoneAccountClear = ivPhoneAccountClear;
    this.ivPhoneCodeClear = ivPhoneCodeClear;
    this.ivPhoneNameClear = ivPhoneNameClear;
    this.ivReturn = ivReturn;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutTab = layoutTab;
    this.lineEmailBinding = lineEmailBinding;
    this.lineEmailInputCode = lineEmailInputCode;
    this.lineEmailPwdConfirm = lineEmailPwdConfirm;
    this.linePhoneBinding = linePhoneBinding;
    this.linePhoneInputCode = linePhoneInputCode;
    this.linePhonePwdConfirm = linePhonePwdConfirm;
    this.tvEmailAgree = tvEmailAgree;
    this.tvEmailInputAccount = tvEmailInputAccount;
    this.tvEmailInputCode = tvEmailInputCode;
    this.tvEmailInputName = tvEmailInputName;
    this.tvEmailPolicy = tvEmailPolicy;
    this.tvEmailRequestCode = tvEmailRequestCode;
    this.tvEmailSignUp = tvEmailSignUp;
    this.tvGoGetExpTitle = tvGoGetExpTitle;
    this.tvPhoneAgree = tvPhoneAgree;
    this.tvPhoneArea = tvPhoneArea;
    this.tvPhoneInputAccount = tvPhoneInputAccount;
    this.tvPhoneInputCode = tvPhoneInputCode;
    this.tvPhoneInputName = tvPhoneInputName;
    this.tvPhonePolicy = tvPhonePolicy;
    this.tvPhoneRequestCode = tvPhoneRequestCode;
    this.tvPhoneSignUp = tvPhoneSignUp;
    this.tvSignUpViaEmail = tvSignUpViaEmail;
    this.tvSignUpViaPhone = tvSignUpViaPhone;
    this.txtEmailName = txtEmailName;
    this.txtEmailSymbol = txtEmailSymbol;
    this.txtPhoneName = txtPhoneName;
    this.txtPhoneSymbol = txtPhoneSymbol;
    this.txtTitle = txtTitle;
    this.txtTitleSymbol = txtTitleSymbol;
    this.viewLineEmail = viewLineEmail;
    this.viewLinePhone = viewLinePhone;
  }

  /**
   * Returns the same root view that bind received. An activity would pass it to setContentView,
   * and a parent would add it as a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The root then gets no layout parameters from any
   * container, which suits an activity's content view.
   */
  @NonNull
  public static ActivityTrialCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by an
   * explicit addView call below.
   */
  @NonNull
  public static ActivityTrialCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach. LayoutInflater then
    // returns the inflated root, not the parent, which is what bind needs. A non-null parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_trial_code, parent, false);
    // Attaching here, after inflation, keeps the returned root the same as the view added to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout missing a view fails here the same way as a
    // direct call to bind.
    return bind(root);
  }

  /**
   * Can wrap a view that was inflated elsewhere, as long as it contains every required id below
   * it. It fails on the first missing view and never returns a partly filled binding.
   */
  @NonNull
  public static ActivityTrialCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Labelled block. Any failed lookup breaks out of it and skips the constructor call, so
    // control falls through to the throw with id still holding the id that failed.
    missingId: {
      // Each step assigns id before the lookup so the failure path knows which lookup failed. The
      // lookups follow the field order, and that order decides which name is reported when several
      // views are missing.
      id = R.id.cb_email_agree_policy;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // return type is inferred from the local variable's declared type.
      CheckBox cbEmailAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under the root. The break leaves the block
      // at once, so later ids are never looked up.
      if (cbEmailAgreePolicy == null) {
        break missingId;
      }

      id = R.id.cb_phone_agree_policy;
      CheckBox cbPhoneAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoneAgreePolicy == null) {
        break missingId;
      }

      id = R.id.et_email_input_account;
      EditText etEmailInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (etEmailInputAccount == null) {
        break missingId;
      }

      id = R.id.et_email_input_code;
      EditText etEmailInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailInputCode == null) {
        break missingId;
      }

      id = R.id.et_email_input_name;
      EditText etEmailInputName = ViewBindings.findChildViewById(rootView, id);
      if (etEmailInputName == null) {
        break missingId;
      }

      id = R.id.et_phone_input_account;
      EditText etPhoneInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInputAccount == null) {
        break missingId;
      }

      id = R.id.et_phone_input_code;
      EditText etPhoneInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInputCode == null) {
        break missingId;
      }

      id = R.id.et_phone_input_name;
      EditText etPhoneInputName = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInputName == null) {
        break missingId;
      }

      id = R.id.iv_email_account_clear;
      ImageView ivEmailAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailAccountClear == null) {
        break missingId;
      }

      id = R.id.iv_email_code_clear;
      ImageView ivEmailCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailCodeClear == null) {
        break missingId;
      }

      id = R.id.iv_email_name_clear;
      ImageView ivEmailNameClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailNameClear == null) {
        break missingId;
      }

      id = R.id.iv_phone_account_clear;
      ImageView ivPhoneAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneAccountClear == null) {
        break missingId;
      }

      id = R.id.iv_phone_code_clear;
      ImageView ivPhoneCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCodeClear == null) {
        break missingId;
      }

      id = R.id.iv_phone_name_clear;
      ImageView ivPhoneNameClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNameClear == null) {
        break missingId;
      }

      // A missing return image stops binding as surely as a missing form field. There are no
      // optional views in this class.
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      // Nested containers are checked like any other view. If layout_email were absent, the
      // lookups before it would already have succeeded, and the error would name layout_email.
      id = R.id.layout_email;
      ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // The email form has three divider views and the phone form has three matching ones. All six
      // are required even though they show no content.
      id = R.id.line_email_binding;
      View lineEmailBinding = ViewBindings.findChildViewById(rootView, id);
      if (lineEmailBinding == null) {
        break missingId;
      }

      id = R.id.line_email_input_code;
      View lineEmailInputCode = ViewBindings.findChildViewById(rootView, id);
      if (lineEmailInputCode == null) {
        break missingId;
      }

      id = R.id.line_email_pwd_confirm;
      View lineEmailPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lineEmailPwdConfirm == null) {
        break missingId;
      }

      id = R.id.line_phone_binding;
      View linePhoneBinding = ViewBindings.findChildViewById(rootView, id);
      if (linePhoneBinding == null) {
        break missingId;
      }

      id = R.id.line_phone_input_code;
      View linePhoneInputCode = ViewBindings.findChildViewById(rootView, id);
      if (linePhoneInputCode == null) {
        break missingId;
      }

      id = R.id.line_phone_pwd_confirm;
      View linePhonePwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (linePhonePwdConfirm == null) {
        break missingId;
      }

      // The resource id has a double underscore (tv_email__agree) while the field is tvEmailAgree.
      // Renaming the id in the layout requires changing this reference too, unlike the other
      // lookups, where field and id names follow the same pattern.
      id = R.id.tv_email__agree;
      TextView tvEmailAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAgree == null) {
        break missingId;
      }

      id = R.id.tv_email_input_account;
      TextView tvEmailInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInputAccount == null) {
        break missingId;
      }

      id = R.id.tv_email_input_code;
      TextView tvEmailInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInputCode == null) {
        break missingId;
      }

      id = R.id.tv_email_input_name;
      TextView tvEmailInputName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInputName == null) {
        break missingId;
      }

      id = R.id.tv_email_policy;
      TextView tvEmailPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPolicy == null) {
        break missingId;
      }

      id = R.id.tv_email_request_code;
      TextView tvEmailRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRequestCode == null) {
        break missingId;
      }

      id = R.id.tv_email_sign_up;
      TextView tvEmailSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSignUp == null) {
        break missingId;
      }

      // One of the few shared views between the email and phone blocks, looked up once and not per
      // form.
      id = R.id.tv_go_get_exp_title;
      TextView tvGoGetExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGetExpTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_agree;
      TextView tvPhoneAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAgree == null) {
        break missingId;
      }

      id = R.id.tv_phone_area;
      TextView tvPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneArea == null) {
        break missingId;
      }

      id = R.id.tv_phone_input_account;
      TextView tvPhoneInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInputAccount == null) {
        break missingId;
      }

      id = R.id.tv_phone_input_code;
      TextView tvPhoneInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInputCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_input_name;
      TextView tvPhoneInputName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInputName == null) {
        break missingId;
      }

      id = R.id.tv_phone_policy;
      TextView tvPhonePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePolicy == null) {
        break missingId;
      }

      id = R.id.tv_phone_request_code;
      TextView tvPhoneRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRequestCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_sign_up;
      TextView tvPhoneSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSignUp == null) {
        break missingId;
      }

      // The two sign-up labels are looked up here with the other TextViews. Which form they switch
      // to is decided by the code that uses this binding.
      id = R.id.tv_sign_up_via_email;
      TextView tvSignUpViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpViaEmail == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_via_phone;
      TextView tvSignUpViaPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpViaPhone == null) {
        break missingId;
      }

      id = R.id.txt_email_name;
      TextView txtEmailName = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailName == null) {
        break missingId;
      }

      id = R.id.txt_email_symbol;
      TextView txtEmailSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailSymbol == null) {
        break missingId;
      }

      id = R.id.txt_phone_name;
      TextView txtPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneName == null) {
        break missingId;
      }

      id = R.id.txt_phone_symbol;
      TextView txtPhoneSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneSymbol == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_symbol;
      TextView txtTitleSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSymbol == null) {
        break missingId;
      }

      // The last two lookups. Once they succeed, control reaches the constructor.
      id = R.id.view_line_email;
      View viewLineEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEmail == null) {
        break missingId;
      }

      id = R.id.view_line_phone;
      View viewLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhone == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup has passed. A root of a
      // different type therefore fails with a ClassCastException, not the missing-view error.
      return new ActivityTrialCodeBinding((ConstraintLayout) rootView, cbEmailAgreePolicy,
          cbPhoneAgreePolicy, etEmailInputAccount, etEmailInputCode, etEmailInputName,
          etPhoneInputAccount, etPhoneInputCode, etPhoneInputName, ivEmailAccountClear,
          ivEmailCodeClear, ivEmailNameClear, ivPhoneAccountClear, ivPhoneCodeClear,
          ivPhoneNameClear, ivReturn, layoutEmail, layoutPhone, layoutTab, lineEmailBinding,
          lineEmailInputCode, lineEmailPwdConfirm, linePhoneBinding, linePhoneInputCode,
          linePhonePwdConfirm, tvEmailAgree, tvEmailInputAccount, tvEmailInputCode,
          tvEmailInputName, tvEmailPolicy, tvEmailRequestCode, tvEmailSignUp, tvGoGetExpTitle,
          tvPhoneAgree, tvPhoneArea, tvPhoneInputAccount, tvPhoneInputCode, tvPhoneInputName,
          tvPhonePolicy, tvPhoneRequestCode, tvPhoneSignUp, tvSignUpViaEmail, tvSignUpViaPhone,
          txtEmailName, txtEmailSymbol, txtPhoneName, txtPhoneSymbol, txtTitle, txtTitleSymbol,
          viewLineEmail, viewLinePhone);
    }
    // Reached only through a break, so id is always the id of the failing lookup. getResourceName
    // returns a full name of the form package:id/entry, for example ending in id/layout_tab. It
    // throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name, so the error points at the layout entry, not
    // at a bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
