/*
 * Binds the forget-password layout: inflate builds the view tree, and bind looks up nine child
 * views by id and stores them in final fields next to the ConstraintLayout root. The lookups run
 * in a fixed order and stop at the first absent view, so the thrown message names only that one,
 * even if others are also missing. A binding is either complete, with every field non-null, or is
 * not created at all.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clForgetPwdEmail;

  @NonNull
  public final ConstraintLayout clForgetPwdPhone;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final FrameLayout llFrameLayout;

  @NonNull
  public final TextView tvLoginEmail;

  @NonNull
  public final TextView tvLoginPhone;

  /**
   * Typed as plain View, so only View methods are available on these two without a cast.
   */
  @NonNull
  public final View viewLineEmail;

  @NonNull
  public final View viewLinePhone;

  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clForgetPwdEmail, @NonNull ConstraintLayout clForgetPwdPhone,
      @NonNull ImageView ivReturn, @NonNull LinearLayout layoutTab,
      @NonNull FrameLayout llFrameLayout, @NonNull TextView tvLoginEmail,
      @NonNull TextView tvLoginPhone, @NonNull View viewLineEmail, @NonNull View viewLinePhone) {
    this.rootView = rootView;
    this.clForgetPwdEmail = clForgetPwdEmail;
    this.clForgetPwdPhone = clForgetPwdPhone;
    this.ivReturn = ivReturn;
    this.layoutTab = layoutTab;
    this.llFrameLayout = llFrameLayout;
    this.tvLoginEmail = tvLoginEmail;
    this.tvLoginPhone = tvLoginPhone;
    this.viewLineEmail = viewLineEmail;
    this.viewLinePhone = viewLinePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false against a non-null parent lets the parent supply layout
    // parameters, while attaching stays under attachToParent's control.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the id that failed. For
      // example, if iv_return is absent, the first two lookups succeed, id is R.id.iv_return at
      // the break, and the error names iv_return.
      id = R.id.cl_forget_pwd_email;
      ConstraintLayout clForgetPwdEmail = ViewBindings.findChildViewById(rootView, id);
      if (clForgetPwdEmail == null) {
        break missingId;
      }

      id = R.id.cl_forget_pwd_phone;
      ConstraintLayout clForgetPwdPhone = ViewBindings.findChildViewById(rootView, id);
      if (clForgetPwdPhone == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // The lookups do not depend on one another; changing their order only changes which id is
      // reported when several are missing.
      id = R.id.ll_frameLayout;
      FrameLayout llFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_login_email;
      TextView tvLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEmail == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, clForgetPwdEmail,
          clForgetPwdPhone, ivReturn, layoutTab, llFrameLayout, tvLoginEmail, tvLoginPhone,
          viewLineEmail, viewLinePhone);
    }
    // The resource name, of the form package:id/entry, shows which id the layout lacks; an
    // exception is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
