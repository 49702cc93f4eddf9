/*
 * Binds the other-login layout: inflate builds the view tree, and bind looks up eight child views
 * by id and stores them, with the ConstraintLayout root, in final fields. Lookups run in a fixed
 * order and the first absent id ends the attempt, so a binding exists only with every field
 * non-null. The thrown message carries the resource name of that first missing id.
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

public final class ActivityOtherLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCodeInfo;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivReturn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineBinding;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLoginNotice;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvVerificationCode;

  private ActivityOtherLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCodeInfo, @NonNull ImageView ivLock, @NonNull ImageView ivReturn,
      @NonNull View lineBinding, @NonNull TextView tvArea, @NonNull TextView tvLoginNotice,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.etCodeInfo = etCodeInfo;
    this.ivLock = ivLock;
    this.ivReturn = ivReturn;
    this.lineBinding = lineBinding;
    this.tvArea = tvArea;
    this.tvLoginNotice = tvLoginNotice;
    this.tvLoginTitle = tvLoginTitle;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation; attaching is left to the
    // addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each lookup first stores its id, so when a null result breaks out of the labelled block,
      // id names the view that was not found.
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

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.line_binding;
      View lineBinding = ViewBindings.findChildViewById(rootView, id);
      if (lineBinding == null) {
        break missingId;
      }

      // A view found under this id that is not a TextView raises ClassCastException at this
      // assignment rather than a null result; every typed lookup here behaves the same way.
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

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityOtherLoginBinding((ConstraintLayout) rootView, etCodeInfo, ivLock, ivReturn,
          lineBinding, tvArea, tvLoginNotice, tvLoginTitle, tvVerificationCode);
    }
    // For example, if line_binding is absent, id is R.id.line_binding at the break, and the
    // message ends with a name of the form package:id/line_binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
