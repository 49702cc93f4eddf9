/*
 * Binds the activity_update_pass_word layout: three EditText fields and six TextViews under a
 * LinearLayout root, reachable as typed final fields. inflate builds the tree and passes it to
 * bind, which looks up each ID among the root's descendants in a fixed order. The private
 * constructor is called only when all nine are found, so a returned binding has no null fields.
 * Otherwise bind throws a NullPointerException naming the first ID it could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityUpdatePassWordBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so bind casts to LinearLayout and fails with a
   * ClassCastException for any other top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmPasswordText;

  /**
   * The EditText fields are plain widget references; the binding neither reads nor checks their
   * text.
   */
  @NonNull
  public final EditText etInputNewPwd;

  @NonNull
  public final EditText etInputNewPwdConfirm;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView newPasswordText;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView yuanPasswordText;

  private ActivityUpdatePassWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmPasswordText, @NonNull EditText etInputNewPwd,
      @NonNull EditText etInputNewPwdConfirm, @NonNull EditText etInputPwd, @NonNull TextView name,
      @NonNull TextView nameText, @NonNull TextView newPasswordText, @NonNull TextView tvConfirm,
      @NonNull TextView yuanPasswordText) {
    this.rootView = rootView;
    this.confirmPasswordText = confirmPasswordText;
    this.etInputNewPwd = etInputNewPwd;
    this.etInputNewPwdConfirm = etInputNewPwdConfirm;
    this.etInputPwd = etInputPwd;
    this.name = name;
    this.nameText = nameText;
    this.newPasswordText = newPasswordText;
    this.tvConfirm = tvConfirm;
    this.yuanPasswordText = yuanPasswordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; when attachToParent is true the root is added to parent
    // afterwards, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_update_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePassWordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.confirm_password_text;
      // The lookup skips rootView itself and returns the first matching descendant; a matching
      // view of another class raises a ClassCastException at this assignment.
      TextView confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.et_input_new_pwd;
      EditText etInputNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewPwd == null) {
        break missingId;
      }

      id = R.id.et_input_new_pwd_confirm;
      EditText etInputNewPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewPwdConfirm == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      // Example: if et_input_pwd exists but name does not, the break fires here with id =
      // R.id.name. name_text, new_password_text, tv_confirm and yuan_password_text are then never
      // searched, and only name is reported.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.new_password_text;
      TextView newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.yuan_password_text;
      TextView yuanPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (yuanPasswordText == null) {
        break missingId;
      }

      return new ActivityUpdatePassWordBinding((LinearLayout) rootView, confirmPasswordText,
          etInputNewPwd, etInputNewPwdConfirm, etInputPwd, name, nameText, newPasswordText,
          tvConfirm, yuanPasswordText);
    }
    // Only the first missing ID in lookup order appears in the message, even if several views are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
