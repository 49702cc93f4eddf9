/*
 * Holds typed references to the views of the forgot-password email fragment layout: a code input,
 * a lock icon, a plain view and two text labels. Inflation goes through
 * R.layout.fragment_forget_pwd_email and then bind, which resolves all five children or throws, so
 * a returned instance never has a missing view. getRoot exposes the ConstraintLayout container.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;

public final class FragmentForgetPwdEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCodeInfo;

  @NonNull
  public final ImageView ivLock;

  /**
   * Typed as plain View, so any widget class under line_email_binding satisfies the lookup.
   */
  @NonNull
  public final View lineEmailBinding;

  @NonNull
  public final TextView tvLoginNotice;

  @NonNull
  public final TextView tvVerificationCode;

  private FragmentForgetPwdEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCodeInfo, @NonNull ImageView ivLock, @NonNull View lineEmailBinding,
      @NonNull TextView tvLoginNotice, @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.etCodeInfo = etCodeInfo;
    this.ivLock = ivLock;
    this.lineEmailBinding = lineEmailBinding;
    this.tvLoginNotice = tvLoginNotice;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_forget_pwd_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPwdEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.et_code_info;
      // findChildViewById returns an unchecked type. If et_code_info is not an EditText, this
      // assignment throws ClassCastException instead of breaking out.
      EditText etCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (etCodeInfo == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.line_email_binding;
      View lineEmailBinding = ViewBindings.findChildViewById(rootView, id);
      if (lineEmailBinding == null) {
        break missingId;
      }

      id = R.id.tv_login_notice;
      TextView tvLoginNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNotice == null) {
        break missingId;
      }

      // This is the last of five checks. When only tv_verification_code is missing, the four
      // earlier lookups succeed and id holds R.id.tv_verification_code at the break.
      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      return new FragmentForgetPwdEmailBinding((ConstraintLayout) rootView, etCodeInfo, ivLock,
          lineEmailBinding, tvLoginNotice, tvVerificationCode);
    }
    // The resource name gives the message a readable ID in place of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
