/*
 * Holds typed references to nine views of notification_h5_dialog_layout under a ConstraintLayout
 * root. It matches NotificationDialogLayoutBinding field for field except that it has no
 * llNotification, so bind performs nine lookups instead of ten. Either inflate overload inflates
 * the layout and passes the root to bind. bind builds the instance only after every lookup returns
 * a view, and otherwise throws with the resource name of the first missing id.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;

public final class NotificationH5DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cbNotRemind is typed and looked up as a TextView, so only TextView methods apply to it without
   * a cast.
   */
  @NonNull
  public final TextView cbNotRemind;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final TextView iconNotRemind;

  @NonNull
  public final ImageView iconNotification;

  /**
   * llRemind is the only LinearLayout here.
   */
  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  private NotificationH5DialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cbNotRemind, @NonNull ConstraintLayout clNotification,
      @NonNull TextView iconNotRemind, @NonNull ImageView iconNotification,
      @NonNull LinearLayout llRemind, @NonNull TextView tvAgree, @NonNull TextView tvDisagree,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.cbNotRemind = cbNotRemind;
    this.clNotification = clNotification;
    this.iconNotRemind = iconNotRemind;
    this.iconNotification = iconNotification;
    this.llRemind = llRemind;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationH5DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationH5DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params. The root
    // is added by hand just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_h5_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationH5DialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break is the failure path; the return at its end is the only way out
    // on success.
    missingId: {
      // Lookups run in field order, and id is set before each one so a break leaves it on the
      // lookup that failed. With both tv_agree and tv_line2 missing, only tv_agree is reported.
      id = R.id.cb_not_remind;
      TextView cbNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbNotRemind == null) {
        break missingId;
      }

      id = R.id.cl_notification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.icon_not_remind;
      TextView iconNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (iconNotRemind == null) {
        break missingId;
      }

      id = R.id.icon_notification;
      ImageView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // Each argument is non-null here, which is what allows the fields to be declared NonNull.
      return new NotificationH5DialogLayoutBinding((ConstraintLayout) rootView, cbNotRemind,
          clNotification, iconNotRemind, iconNotification, llRemind, tvAgree, tvDisagree, tvLine1,
          tvLine2);
    }
    // getResourceName maps the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
