/*
 * Holds typed references to ten views of notification_dialog_layout under a ConstraintLayout root.
 * Both inflate overloads inflate that layout and route the result through bind. bind resolves each
 * id in turn and constructs the binding only when all ten are found. A failed lookup stops the
 * sequence at once and throws NullPointerException with that id's resource name, so a partly
 * filled binding is never returned. The fields are final and public, so callers read the views
 * directly but cannot reassign them.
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

public final class NotificationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cbNotRemind and iconNotRemind are both typed as TextView, and bind looks them up as TextView
   * too, so checkbox methods are not available on them without a cast.
   */
  @NonNull
  public final TextView cbNotRemind;

  /**
   * clNotification is a nested ConstraintLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final TextView iconNotRemind;

  @NonNull
  public final ImageView iconNotification;

  /**
   * llNotification is the one view this binding has that NotificationH5DialogLayoutBinding lacks.
   */
  @NonNull
  public final LinearLayout llNotification;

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

  private NotificationDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cbNotRemind, @NonNull ConstraintLayout clNotification,
      @NonNull TextView iconNotRemind, @NonNull ImageView iconNotification,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llRemind,
      @NonNull TextView tvAgree, @NonNull TextView tvDisagree, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.cbNotRemind = cbNotRemind;
    this.clNotification = clNotification;
    this.iconNotRemind = iconNotRemind;
    this.iconNotification = iconNotification;
    this.llNotification = llNotification;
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
  public static NotificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so layout params come from parent.
    // When attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.notification_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks here to the throw below, skipping the return.
    missingId: {
      // Assigning id before each lookup is what lets the throw report the exact id that failed
      // after a break.
      id = R.id.cb_not_remind;
      TextView cbNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbNotRemind == null) {
        break missingId;
      }

      // findChildViewById resolves the id under rootView and returns null when it is absent, which
      // is the only failure this sequence checks.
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

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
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

      // Reached only after all ten lookups succeed; casting rootView fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new NotificationDialogLayoutBinding((ConstraintLayout) rootView, cbNotRemind,
          clNotification, iconNotRemind, iconNotification, llNotification, llRemind, tvAgree,
          tvDisagree, tvLine1, tvLine2);
    }
    // For example, if ll_remind is absent, the lookups for tv_agree through tv_line2 never run and
    // the message carries the name of ll_remind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
