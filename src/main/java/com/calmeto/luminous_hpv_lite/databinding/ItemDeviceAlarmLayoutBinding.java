/*
 * Binds the item_device_alarm_layout layout and caches fifteen children beside the root: two
 * ConstraintLayouts, two ImageViews and eleven TextViews. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each id in a fixed sequence and either
 * constructs the holder with every view or throws a NullPointerException naming the first id
 * missing. All fields are final, so a bound instance always refers to the same views.
 */
package com.calmeto.luminous_hpv_lite.databinding;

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

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceAlarmLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the ConstraintLayout type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllDevice;

  @NonNull
  public final ConstraintLayout clCoverage;

  @NonNull
  public final ImageView ivOverlookAlarm;

  @NonNull
  public final ImageView ivTimeLogo;

  @NonNull
  public final TextView tvAlarmCodeName;

  @NonNull
  public final TextView tvAlarmCodeNum;

  @NonNull
  public final TextView tvAlarmDescription;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInverterName;

  @NonNull
  public final TextView tvInverterNum;

  @NonNull
  public final TextView tvOverlookAlarm;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  /**
   * Eleven of these parameters are TextViews, and bind passes them by position. Any change to this
   * order must be matched at the construction call, or for example tvStartTime and tvEndTime would
   * swap without a compile error.
   */
  private ItemDeviceAlarmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllDevice, @NonNull ConstraintLayout clCoverage,
      @NonNull ImageView ivOverlookAlarm, @NonNull ImageView ivTimeLogo,
      @NonNull TextView tvAlarmCodeName, @NonNull TextView tvAlarmCodeNum,
      @NonNull TextView tvAlarmDescription, @NonNull TextView tvDeviceName,
      @NonNull TextView tvEndTime, @NonNull TextView tvInverterName,
      @NonNull TextView tvInverterNum, @NonNull TextView tvOverlookAlarm,
      @NonNull TextView tvSeparator, @NonNull TextView tvStartTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clAllDevice = clAllDevice;
    this.clCoverage = clCoverage;
    this.ivOverlookAlarm = ivOverlookAlarm;
    this.ivTimeLogo = ivTimeLogo;
    this.tvAlarmCodeName = tvAlarmCodeName;
    this.tvAlarmCodeNum = tvAlarmCodeNum;
    this.tvAlarmDescription = tvAlarmDescription;
    this.tvDeviceName = tvDeviceName;
    this.tvEndTime = tvEndTime;
    this.tvInverterName = tvInverterName;
    this.tvInverterNum = tvInverterNum;
    this.tvOverlookAlarm = tvOverlookAlarm;
    this.tvSeparator = tvSeparator;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while attaching is left to addView. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_alarm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAlarmLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every step updates id before its lookup, so a break leaves id naming the view that was not
    // found. A view that is present but of the wrong class throws a ClassCastException instead.
    missingId: {
      id = R.id.cl_all_device;
      ConstraintLayout clAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAllDevice == null) {
        break missingId;
      }

      id = R.id.cl_coverage;
      ConstraintLayout clCoverage = ViewBindings.findChildViewById(rootView, id);
      if (clCoverage == null) {
        break missingId;
      }

      // ivOverlookAlarm and tvOverlookAlarm use separate ids and types, so each is checked on its
      // own and either can be the one reported.
      id = R.id.iv_overlook_alarm;
      ImageView ivOverlookAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlookAlarm == null) {
        break missingId;
      }

      id = R.id.iv_time_logo;
      ImageView ivTimeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLogo == null) {
        break missingId;
      }

      id = R.id.tv_alarm_code_name;
      TextView tvAlarmCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmCodeName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_code_num;
      TextView tvAlarmCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmCodeNum == null) {
        break missingId;
      }

      id = R.id.tv_alarm_description;
      TextView tvAlarmDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDescription == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_inverter_name;
      TextView tvInverterName = ViewBindings.findChildViewById(rootView, id);
      if (tvInverterName == null) {
        break missingId;
      }

      id = R.id.tv_inverter_num;
      TextView tvInverterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInverterNum == null) {
        break missingId;
      }

      id = R.id.tv_overlook_alarm;
      TextView tvOverlookAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlookAlarm == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Arguments follow the
      // constructor's parameter order exactly.
      return new ItemDeviceAlarmLayoutBinding((ConstraintLayout) rootView, clAllDevice, clCoverage,
          ivOverlookAlarm, ivTimeLogo, tvAlarmCodeName, tvAlarmCodeNum, tvAlarmDescription,
          tvDeviceName, tvEndTime, tvInverterName, tvInverterNum, tvOverlookAlarm, tvSeparator,
          tvStartTime, tvType);
    }
    // Example: if tv_separator alone is missing, the twelve earlier checks pass, id stays at
    // R.id.tv_separator, and the exception text ends with :id/tv_separator after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
