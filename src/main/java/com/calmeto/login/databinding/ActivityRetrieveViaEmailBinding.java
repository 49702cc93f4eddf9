/*
 * Binds the email verification layout to final typed fields: a QNMPasswordEditText code field,
 * close and lock images, and text views for the prompt, the address, the sent notice, the resend
 * action and the timer. inflate expands R.layout.activity_retrieve_via_email and calls bind. bind
 * looks up eleven views in a fixed order and constructs the binding only when every one exists.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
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

public final class ActivityRetrieveViaEmailBinding implements ViewBinding {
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
  public final TextView tvCurrentEmail;

  @NonNull
  public final TextView tvEmailSent;

  @NonNull
  public final TextView tvNoSms;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private ActivityRetrieveViaEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull QNMPasswordEditText etSms, @NonNull ImageView ivFinish, @NonNull ImageView ivLock,
      @NonNull TextView plsInputCode, @NonNull TextView tvAfterTime,
      @NonNull TextView tvCurrentEmail, @NonNull TextView tvEmailSent, @NonNull TextView tvNoSms,
      @NonNull TextView tvSendAgain, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSms = etSms;
    this.ivFinish = ivFinish;
    this.ivLock = ivLock;
    this.plsInputCode = plsInputCode;
    this.tvAfterTime = tvAfterTime;
    this.tvCurrentEmail = tvCurrentEmail;
    this.tvEmailSent = tvEmailSent;
    this.tvNoSms = tvNoSms;
    this.tvSendAgain = tvSendAgain;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrieveViaEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrieveViaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, and a true value
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_retrieve_via_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrieveViaEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. For example, a layout lacking tv_email_sent gets through
    // the first six lookups, leaves id at R.id.tv_email_sent, and never searches for tv_no_sms,
    // tv_send_again, tv_timer or tv_title.
    missingId: {
      id = R.id.et_sms;
      // The generic lookup is cast to QNMPasswordEditText at this assignment, so a view with this
      // id of another class throws ClassCastException instead of the missing-view error.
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

      id = R.id.tv_current_email;
      TextView tvCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_sent;
      TextView tvEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSent == null) {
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

      // Argument order must match the constructor parameters, and the root cast needs the layout's
      // root to be a ConstraintLayout.
      return new ActivityRetrieveViaEmailBinding((ConstraintLayout) rootView, etSms, ivFinish,
          ivLock, plsInputCode, tvAfterTime, tvCurrentEmail, tvEmailSent, tvNoSms, tvSendAgain,
          tvTimer, tvTitle);
    }
    // The message uses the resource name of id, which is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
