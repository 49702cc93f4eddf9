/*
 * Binds the login-via-phone layout: inflate builds the view tree, and bind finds five child views
 * by id, an EditText, two ImageViews and two TextViews, then wraps them with the ConstraintLayout
 * root. Lookups stop at the first id that is not found, and the exception names that id instead of
 * returning a partial binding.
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

public final class ActivityLoginViaPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUserInfo;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginNotice;

  private ActivityLoginViaPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etUserInfo, @NonNull ImageView ivLock, @NonNull ImageView ivReturn,
      @NonNull TextView tvGetCode, @NonNull TextView tvLoginNotice) {
    this.rootView = rootView;
    this.etUserInfo = etUserInfo;
    this.ivLock = ivLock;
    this.ivReturn = ivReturn;
    this.tvGetCode = tvGetCode;
    this.tvLoginNotice = tvLoginNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginViaPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginViaPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters without attaching; addView
    // below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_via_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginViaPhoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so a break reports exactly the view that
      // was missing.
      id = R.id.et_user_info;
      EditText etUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (etUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // iv_return is searched only under this rootView, so a view with the same id elsewhere in
      // the window cannot satisfy it.
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_notice;
      TextView tvLoginNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNotice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityLoginViaPhoneBinding((ConstraintLayout) rootView, etUserInfo, ivLock,
          ivReturn, tvGetCode, tvLoginNotice);
    }
    // For example, with tv_get_code missing, the first three lookups pass, id is R.id.tv_get_code,
    // and the message ends with a name of the form package:id/tv_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
