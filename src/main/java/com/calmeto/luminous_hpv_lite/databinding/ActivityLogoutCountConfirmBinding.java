/*
 * Wraps the activity_logout_count_confirm layout, a LinearLayout root holding an EditText, a
 * CheckBox, a TextView, an inner LinearLayout and a plain View. Each inflate form builds the tree
 * and calls bind, which finds all five children by ID before constructing the binding, so the
 * fields are never null once an instance exists.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityLogoutCountConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final CheckBox cbPwdVisi;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout linerUserPwd;

  /**
   * Declared as View rather than a subclass, so bind accepts whatever widget type the layout
   * places under view_line.
   */
  @NonNull
  public final View viewLine;

  private ActivityLogoutCountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogout, @NonNull CheckBox cbPwdVisi, @NonNull EditText etPwd,
      @NonNull LinearLayout linerUserPwd, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cbPwdVisi = cbPwdVisi;
    this.etPwd = etPwd;
    this.linerUserPwd = linerUserPwd;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so no container supplies
   * layout parameters for the root.
   */
  @NonNull
  public static ActivityLogoutCountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and then calling addView keeps the returned root as the inflated
   * layout itself rather than the parent; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityLogoutCountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout_count_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutCountConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order, each first storing its ID in id; if et_pwd is missing, btn_logout
    // and cb_pwd_visi have already been found, liner_user_pwd and view_line are never searched,
    // and the exception names et_pwd.
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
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

      id = R.id.liner_user_pwd;
      LinearLayout linerUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (linerUserPwd == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityLogoutCountConfirmBinding((LinearLayout) rootView, btnLogout, cbPwdVisi,
          etPwd, linerUserPwd, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
