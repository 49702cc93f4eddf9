/*
 * Holds typed references to the views of the forgot-password phone fragment layout, which has the
 * same children as the email variant plus a tv_area label. The inflate overloads build
 * R.layout.fragment_forget_pwd_phone and delegate to bind. bind checks six children in declaration
 * order and either returns a complete holder or throws, naming the first missing one.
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

public final class FragmentForgetPwdPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCodeInfo;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View linePhoneBinding;

  /**
   * This field has no counterpart in the email variant, and bind throws if the layout lacks
   * tv_area.
   */
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLoginNotice;

  @NonNull
  public final TextView tvVerificationCode;

  private FragmentForgetPwdPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCodeInfo, @NonNull ImageView ivLock, @NonNull View linePhoneBinding,
      @NonNull TextView tvArea, @NonNull TextView tvLoginNotice,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.etCodeInfo = etCodeInfo;
    this.ivLock = ivLock;
    this.linePhoneBinding = linePhoneBinding;
    this.tvArea = tvArea;
    this.tvLoginNotice = tvLoginNotice;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPwdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPwdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params and attaching is done explicitly, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_forget_pwd_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPwdPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // id is set before each lookup. For example, if line_phone_binding is missing, id is
    // R.id.line_phone_binding when control jumps past this block.
    missingId: {
      id = R.id.et_code_info;
      EditText etCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (etCodeInfo == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.line_phone_binding;
      // Declared as View, so any widget with this ID passes, unlike the typed lookups, which throw
      // ClassCastException on a mismatched class.
      View linePhoneBinding = ViewBindings.findChildViewById(rootView, id);
      if (linePhoneBinding == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_login_notice;
      TextView tvLoginNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNotice == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a ConstraintLayout.
      return new FragmentForgetPwdPhoneBinding((ConstraintLayout) rootView, etCodeInfo, ivLock,
          linePhoneBinding, tvArea, tvLoginNotice, tvVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the entry name, such as id/tv_area when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
