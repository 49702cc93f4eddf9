/*
 * Binds the password reset layout, with its two password fields, their two visibility checkboxes,
 * a close image, labels, a confirm text and two divider views, to final typed fields. inflate
 * expands R.layout.activity_reset_pwd, optionally adds it to a parent, and then calls bind. bind
 * looks up all ten views in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException that names the first id that was not found.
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

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPwdAgainVisi;

  @NonNull
  public final CheckBox cbPwdVisi;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvPwdAgain;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private ActivityResetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPwdAgainVisi, @NonNull CheckBox cbPwdVisi, @NonNull EditText etPwd,
      @NonNull EditText etPwdAgain, @NonNull ImageView ivFinish, @NonNull TextView tvConfirm,
      @NonNull TextView tvPwd, @NonNull TextView tvPwdAgain, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.cbPwdAgainVisi = cbPwdAgainVisi;
    this.cbPwdVisi = cbPwdVisi;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivFinish = ivFinish;
    this.tvConfirm = tvConfirm;
    this.tvPwd = tvPwd;
    this.tvPwdAgain = tvPwdAgain;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a parent given here only supplies layout parameters
    // unless attachToParent later adds the root with addView.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The lookups run in field order and stop at the first null. For example, if cb_pwd_visi is
    // absent, cb_pwd_again_visi has already been found, id is left at R.id.cb_pwd_visi, and et_pwd
    // and the seven views after it are never searched for.
    missingId: {
      id = R.id.cb_pwd_again_visi;
      CheckBox cbPwdAgainVisi = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdAgainVisi == null) {
        break missingId;
      }

      id = R.id.cb_pwd_visi;
      CheckBox cbPwdVisi = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdVisi == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_again;
      TextView tvPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdAgain == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Both divider lines are plain Views and are still required; a layout without view_line2
      // fails here even though nothing about it is typed.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups, and the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityResetPwdBinding((ConstraintLayout) rootView, cbPwdAgainVisi, cbPwdVisi,
          etPwd, etPwdAgain, ivFinish, tvConfirm, tvPwd, tvPwdAgain, viewLine, viewLine2);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error reads as the layout's id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
