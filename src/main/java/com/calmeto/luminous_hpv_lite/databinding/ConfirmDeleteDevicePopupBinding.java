/*
 * Gives typed access to the views of confirm_delete_device_popup: a ConstraintLayout root with an
 * EditText, the ImageView ivPlaint, the LinearLayout llAllPopup and three TextViews for title,
 * cancel and confirm. Both inflate overloads build the tree and delegate to bind. bind checks the
 * six ids one after another and calls the private constructor only after every lookup succeeds. A
 * missing view makes bind throw instead of returning, so no binding exists with an unset field.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Uses the same id names as ConfirmDeleteContentPopupBinding for et_content, ll_all_popup and the
 * cancel, confirm and title texts, but has iv_plaint where that class has tv_content. Each binding
 * looks only under the root it is given.
 */
public final class ConfirmDeleteDevicePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPlaint;

  @NonNull
  public final LinearLayout llAllPopup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind. Three parameters are TextView, so their order in bind's call must
   * match the fields, since a swap would still compile.
   */
  private ConfirmDeleteDevicePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivPlaint, @NonNull LinearLayout llAllPopup,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivPlaint = ivPlaint;
    this.llAllPopup = llAllPopup;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDeleteDevicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout size attributes stay unapplied until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDeleteDevicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the popup's own root. The parent,
    // when given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.confirm_delete_device_popup, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are resolved in the order et_content, iv_plaint, ll_all_popup, tv_cancel, tv_confirm,
   * tv_title. If iv_plaint and tv_confirm are both missing, the error names iv_plaint only.
   */
  @NonNull
  public static ConfirmDeleteDevicePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_plaint;
      ImageView ivPlaint = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaint == null) {
        break missingId;
      }

      id = R.id.ll_all_popup;
      LinearLayout llAllPopup = ViewBindings.findChildViewById(rootView, id);
      if (llAllPopup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. The cast requires the top element of the layout
      // to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ConfirmDeleteDevicePopupBinding((ConstraintLayout) rootView, etContent, ivPlaint,
          llAllPopup, tvCancel, tvConfirm, tvTitle);
    }
    // Resolves the id to "package:id/name" form, e.g. com.calmeto.luminous_hpv_lite:id/tv_title,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that drops any of the six ids fails as soon
    // as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
