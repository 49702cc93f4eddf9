/*
 * Binds the phone verification layout to final typed fields: a QNMPasswordEditText code field,
 * close and lock images, and text views for the prompt, the phone number, the sent notice, resend,
 * timer, title and a confirm action. inflate expands R.layout.activity_retrieve_via_phone and
 * calls bind. bind looks up twelve views in a fixed order and constructs the binding only when all
 * of them are present. Otherwise it reports the first id it could not find through a
 * NullPointerException.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;
import com.selrivia.frame10.util.QNMPasswordEditText;

public final class ActivityRetrieveViaPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QNMPasswordEditText etSms;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView plsInputCode;

  @NonNull
  public final TextView tvAfterTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvNoSms;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvSmsSent;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private ActivityRetrieveViaPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull QNMPasswordEditText etSms, @NonNull ImageView ivFinish, @NonNull ImageView ivLock,
      @NonNull TextView plsInputCode, @NonNull TextView tvAfterTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrentPhone, @NonNull TextView tvNoSms, @NonNull TextView tvSendAgain,
      @NonNull TextView tvSmsSent, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSms = etSms;
    this.ivFinish = ivFinish;
    this.ivLock = ivLock;
    this.plsInputCode = plsInputCode;
    this.tvAfterTime = tvAfterTime;
    this.tvConfirm = tvConfirm;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvNoSms = tvNoSms;
    this.tvSendAgain = tvSendAgain;
    this.tvSmsSent = tvSmsSent;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrieveViaPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrieveViaPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent is honoured by addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_retrieve_via_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrieveViaPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. For example, if tv_confirm is absent, the five lookups
    // before it succeed, id keeps R.id.tv_confirm, and the six lookups after it never run.
    missingId: {
      id = R.id.et_sms;
      // The result is cast to QNMPasswordEditText at this assignment, so an et_sms of another view
      // class throws ClassCastException rather than reaching the missing-view path.
      QNMPasswordEditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.pls_input_code;
      TextView plsInputCode = ViewBindings.findChildViewById(rootView, id);
      if (plsInputCode == null) {
        break missingId;
      }

      id = R.id.tv_after_time;
      TextView tvAfterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTime == null) {
        break missingId;
      }

      // tv_confirm is required here, so a layout that drops it makes bind throw even when every
      // other view is present.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_phone;
      TextView tvCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tv_no_sms;
      TextView tvNoSms = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSms == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      TextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      id = R.id.tv_sms_sent;
      TextView tvSmsSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsSent == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the lookup order exactly, and the cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new ActivityRetrieveViaPhoneBinding((ConstraintLayout) rootView, etSms, ivFinish,
          ivLock, plsInputCode, tvAfterTime, tvConfirm, tvCurrentPhone, tvNoSms, tvSendAgain,
          tvSmsSent, tvTimer, tvTitle);
    }
    // getResourceName converts the id of the failed lookup into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
