/*
 * Binds the views of the dialog_forget_accout_layout resource under a ConstraintLayout root: an
 * EditText, two ImageViews, a LinearLayout and four text views. Either inflate overload creates
 * the tree and hands it to bind. bind looks up the eight IDs in order and returns a binding only
 * when all exist; otherwise it throws, naming the first missing one.
 */
package com.calmeto.login.databinding;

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

import com.calmeto.login.R;

public final class DialogForgetAccoutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPn;

  @NonNull
  public final ImageView ivPnLogo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llExpCode;

  @NonNull
  public final TextView tvBoldText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvText0;

  /**
   * Stores references without checking them; bind is the sole caller and has already rejected any
   * null.
   */
  private DialogForgetAccoutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPn, @NonNull ImageView ivPnLogo, @NonNull ImageView ivScan,
      @NonNull LinearLayout llExpCode, @NonNull TextView tvBoldText, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvText0) {
    this.rootView = rootView;
    this.etPn = etPn;
    this.ivPnLogo = ivPnLogo;
    this.ivScan = ivScan;
    this.llExpCode = llExpCode;
    this.tvBoldText = tvBoldText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvText0 = tvText0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, the view to place into a container or window;
    // the public fields all sit beneath it.
    return rootView;
  }

  @NonNull
  public static DialogForgetAccoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetAccoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only shapes the root's layout
    // parameters, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_forget_accout_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetAccoutLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the ID that failed to resolve.
    int id;
    missingId: {
      // findChildViewById searches below rootView, skipping rootView itself, and returns null for
      // an absent ID. An EditText is then required under et_pn, or the assignment throws
      // ClassCastException.
      id = R.id.et_pn;
      EditText etPn = ViewBindings.findChildViewById(rootView, id);
      if (etPn == null) {
        break missingId;
      }

      id = R.id.iv_pn_logo;
      ImageView ivPnLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPnLogo == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_exp_code;
      LinearLayout llExpCode = ViewBindings.findChildViewById(rootView, id);
      if (llExpCode == null) {
        break missingId;
      }

      id = R.id.tv_bold_text;
      TextView tvBoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvBoldText == null) {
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

      id = R.id.tv_text_0;
      TextView tvText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvText0 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; if et_pn and tv_text_0 are both absent,
      // et_pn is reported because it is checked first.
      return new DialogForgetAccoutLayoutBinding((ConstraintLayout) rootView, etPn, ivPnLogo,
          ivScan, llExpCode, tvBoldText, tvCancel, tvConfirm, tvText0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
