/*
 * Gives typed access to the views of the push notification screen, so callers skip repeated id
 * lookups. Both inflate overloads inflate the layout and then call bind; a caller that already has
 * an inflated root can call bind directly. bind finds seventeen required children by id, in a
 * fixed order, and builds the holder only when every one is present. Otherwise it throws, naming
 * the first id it could not find. Every field is final and set once, so one instance always
 * describes a single view tree.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityPushNotificationBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four section containers clAlarm, clDevice, clPush and clSystem are found by id just like
   * the text views below.
   */
  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clPush;

  @NonNull
  public final ConstraintLayout clSystem;

  /**
   * Declared as BaseTitle, so the view found under notification_title must be that class; any
   * other class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final BaseTitle notificationTitle;

  /**
   * The sw* views are held as TextView, so through this holder callers see only the TextView API.
   */
  @NonNull
  public final TextView swAlarm;

  @NonNull
  public final TextView swDevice;

  @NonNull
  public final TextView swPush;

  @NonNull
  public final TextView swSystem;

  @NonNull
  public final TextView tvAlarmContent;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvDeviceContent;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvPushContent;

  @NonNull
  public final TextView tvPushTitle;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemTitle;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned
   * non-null.
   */
  private ActivityPushNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlarm, @NonNull ConstraintLayout clDevice,
      @NonNull ConstraintLayout clPush, @NonNull ConstraintLayout clSystem,
      @NonNull BaseTitle notificationTitle, @NonNull TextView swAlarm, @NonNull TextView swDevice,
      @NonNull TextView swPush, @NonNull TextView swSystem, @NonNull TextView tvAlarmContent,
      @NonNull TextView tvAlarmTitle, @NonNull TextView tvDeviceContent,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvPushContent,
      @NonNull TextView tvPushTitle, @NonNull TextView tvSystemContent,
      @NonNull TextView tvSystemTitle) {
    this.rootView = rootView;
    this.clAlarm = clAlarm;
    this.clDevice = clDevice;
    this.clPush = clPush;
    this.clSystem = clSystem;
    this.notificationTitle = notificationTitle;
    this.swAlarm = swAlarm;
    this.swDevice = swDevice;
    this.swPush = swPush;
    this.swSystem = swSystem;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvDeviceContent = tvDeviceContent;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvPushContent = tvPushContent;
    this.tvPushTitle = tvPushTitle;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemTitle = tvSystemTitle;
  }

  /**
   * With inflate(..., true) this is the child that was added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root receives no layout params from a container and stays detached
   * until the caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // while parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_push_notification, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores id before its lookup, so after a break id holds the view just searched for.
    // Because lookups run in the listed order, if both cl_device and sw_push are absent, cl_device
    // is the one reported.
    missingId: {
      id = R.id.cl_alarm;
      ConstraintLayout clAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clAlarm == null) {
        break missingId;
      }

      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.cl_push;
      ConstraintLayout clPush = ViewBindings.findChildViewById(rootView, id);
      if (clPush == null) {
        break missingId;
      }

      id = R.id.cl_system;
      ConstraintLayout clSystem = ViewBindings.findChildViewById(rootView, id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.notification_title;
      BaseTitle notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.sw_alarm;
      TextView swAlarm = ViewBindings.findChildViewById(rootView, id);
      if (swAlarm == null) {
        break missingId;
      }

      id = R.id.sw_device;
      TextView swDevice = ViewBindings.findChildViewById(rootView, id);
      if (swDevice == null) {
        break missingId;
      }

      id = R.id.sw_push;
      TextView swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.sw_system;
      TextView swSystem = ViewBindings.findChildViewById(rootView, id);
      if (swSystem == null) {
        break missingId;
      }

      id = R.id.tv_alarm_content;
      TextView tvAlarmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmContent == null) {
        break missingId;
      }

      id = R.id.tv_alarm_title;
      TextView tvAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_content;
      TextView tvDeviceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceContent == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_content;
      TextView tvPushContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPushContent == null) {
        break missingId;
      }

      id = R.id.tv_push_title;
      TextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_content;
      TextView tvSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_title;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when all seventeen children exist.
      return new ActivityPushNotificationBinding((ConstraintLayout) rootView, clAlarm, clDevice,
          clPush, clSystem, notificationTitle, swAlarm, swDevice, swPush, swSystem, tvAlarmContent,
          tvAlarmTitle, tvDeviceContent, tvDeviceTitle, tvPushContent, tvPushTitle, tvSystemContent,
          tvSystemTitle);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller catching a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
