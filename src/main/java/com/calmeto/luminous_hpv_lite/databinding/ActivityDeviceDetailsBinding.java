/*
 * Binds the views of the activity_device_details layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up thirty-three required children
 * by id in a fixed order and reuses the root itself as clAll. When every lookup succeeds, the
 * private constructor stores the views in final fields and getRoot hands back the root. The first
 * lookup that comes back null ends bind with a NullPointerException naming that id, so a caller
 * gets either a binding with every field set or no binding at all.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Holds view references only and adds no listeners or other state; one instance belongs to one
 * inflated tree, because bind searches only under the root it is given.
 */
public final class ActivityDeviceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores this same object in clAll, so both refer
   * to the root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.child_frame as the very first check, so a layout lacking it is reported
   * under that name even when later views are missing too.
   */
  @NonNull
  public final FrameLayout childFrame;

  /**
   * Not a looked-up child: bind casts the root to ConstraintLayout and stores it here, so clAll
   * and getRoot() are the same object in every instance bind returns.
   */
  @NonNull
  public final ConstraintLayout clAll;

  /**
   * Like every public field, this is set once by the constructor and is never null in a binding
   * that bind returned, so callers need no null checks before using it.
   */
  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivDatalogger;

  @NonNull
  public final ImageView ivDeviceDetails;

  @NonNull
  public final ImageView ivEquipmentAlarmsLine;

  @NonNull
  public final ImageView ivEquipmentOverviewLine;

  @NonNull
  public final ImageView ivHistoricalDataLine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRealTimeParam;

  @NonNull
  public final ImageView ivSnFile;

  @NonNull
  public final ImageView ivSnFileShucaiqi;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final RelativeLayout rlEquipmentAlarms;

  @NonNull
  public final RelativeLayout rlEquipmentOverview;

  @NonNull
  public final RelativeLayout rlHistoricalData;

  @NonNull
  public final RelativeLayout rlRealTimeParam;

  /**
   * Typed as LinearLayout despite the rl prefix of its name, because bind assigns it from a
   * LinearLayout lookup; treat it as a LinearLayout, not a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlShucaiqiHint;

  @NonNull
  public final RelativeLayout rlStatistics;

  /**
   * R.id.title_bar is also looked up by ActivityDeviceManagerBinding; each binding searches only
   * under its own root, so the shared id does not mix the two screens.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEquipmentAlarms;

  @NonNull
  public final TextView tvEquipmentOverview;

  @NonNull
  public final TextView tvHistoricalData;

  @NonNull
  public final TextView tvRealTimeParam;

  @NonNull
  public final TextView tvShucaiqiNum;

  @NonNull
  public final TextView tvSnName;

  @NonNull
  public final TextView tvSnNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, after every view has been found; it copies each
   * argument into the field of the same name without checking it.
   */
  private ActivityDeviceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout childFrame, @NonNull ConstraintLayout clAll,
      @NonNull ImageView ivArrowsLeft, @NonNull ImageView ivControl,
      @NonNull ImageView ivDatalogger, @NonNull ImageView ivDeviceDetails,
      @NonNull ImageView ivEquipmentAlarmsLine, @NonNull ImageView ivEquipmentOverviewLine,
      @NonNull ImageView ivHistoricalDataLine, @NonNull ImageView ivMore,
      @NonNull ImageView ivRealTimeParam, @NonNull ImageView ivSnFile,
      @NonNull ImageView ivSnFileShucaiqi, @NonNull ImageView ivStar,
      @NonNull ImageView ivStatistics, @NonNull LinearLayout llHeadLayout,
      @NonNull RelativeLayout rlEquipmentAlarms, @NonNull RelativeLayout rlEquipmentOverview,
      @NonNull RelativeLayout rlHistoricalData, @NonNull RelativeLayout rlRealTimeParam,
      @NonNull LinearLayout rlShucaiqiHint, @NonNull RelativeLayout rlStatistics,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvDeviceName,
      @NonNull TextView tvEquipmentAlarms, @NonNull TextView tvEquipmentOverview,
      @NonNull TextView tvHistoricalData, @NonNull TextView tvRealTimeParam,
      @NonNull TextView tvShucaiqiNum, @NonNull TextView tvSnName, @NonNull TextView tvSnNum,
      @NonNull TextView tvState, @NonNull TextView tvStatistics, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.childFrame = childFrame;
    this.clAll = clAll;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivControl = ivControl;
    this.ivDatalogger = ivDatalogger;
    this.ivDeviceDetails = ivDeviceDetails;
    this.ivEquipmentAlarmsLine = ivEquipmentAlarmsLine;
    this.ivEquipmentOverviewLine = ivEquipmentOverviewLine;
    this.ivHistoricalDataLine = ivHistoricalDataLine;
    this.ivMore = ivMore;
    this.ivRealTimeParam = ivRealTimeParam;
    this.ivSnFile = ivSnFile;
    this.ivSnFileShucaiqi = ivSnFileShucaiqi;
    this.ivStar = ivStar;
    this.ivStatistics = ivStatistics;
    this.llHeadLayout = llHeadLayout;
    this.rlEquipmentAlarms = rlEquipmentAlarms;
    this.rlEquipmentOverview = rlEquipmentOverview;
    this.rlHistoricalData = rlHistoricalData;
    this.rlRealTimeParam = rlRealTimeParam;
    this.rlShucaiqiHint = rlShucaiqiHint;
    this.rlStatistics = rlStatistics;
    this.titleBar = titleBar;
    this.tvDeviceName = tvDeviceName;
    this.tvEquipmentAlarms = tvEquipmentAlarms;
    this.tvEquipmentOverview = tvEquipmentOverview;
    this.tvHistoricalData = tvHistoricalData;
    this.tvRealTimeParam = tvRealTimeParam;
    this.tvShucaiqiNum = tvShucaiqiNum;
    this.tvSnName = tvSnName;
    this.tvSnNum = tvSnNum;
    this.tvState = tvState;
    this.tvStatistics = tvStatistics;
    this.tvType = tvType;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View that ViewBinding
   * declares, so callers can use ConstraintLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout parameters for the root from a container;
   * whoever later adds the root to a parent supplies them.
   */
  @NonNull
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
    // LayoutInflater would return the parent if it attached here; attaching separately below lets
    // bind receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_device_details, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, but the root must itself be a
   * ConstraintLayout; otherwise the cast for clAll throws ClassCastException once child_frame has
   * been found.
   */
  @NonNull
  public static ActivityDeviceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends every failed lookup to one shared error path below it. Because each
    // lookup is preceded by its id assignment, id holds the failing id when control breaks out.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the missing view;
      // reordering these pairs changes which id is reported when several are absent.
      id = R.id.child_frame;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. The result type comes from this assignment, so a view with this id but a different
      // class throws ClassCastException here instead.
      FrameLayout childFrame = ViewBindings.findChildViewById(rootView, id);
      if (childFrame == null) {
        break missingId;
      }

      // Done after the child_frame check, so a missing child_frame is reported before a wrong root
      // type.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.iv_control;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.iv_datalogger;
      ImageView ivDatalogger = ViewBindings.findChildViewById(rootView, id);
      if (ivDatalogger == null) {
        break missingId;
      }

      id = R.id.iv_device_details;
      ImageView ivDeviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceDetails == null) {
        break missingId;
      }

      id = R.id.iv_equipment_alarms_line;
      ImageView ivEquipmentAlarmsLine = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentAlarmsLine == null) {
        break missingId;
      }

      id = R.id.iv_equipment_overview_line;
      ImageView ivEquipmentOverviewLine = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentOverviewLine == null) {
        break missingId;
      }

      id = R.id.iv_historical_data_line;
      ImageView ivHistoricalDataLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoricalDataLine == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_real_time_param;
      ImageView ivRealTimeParam = ViewBindings.findChildViewById(rootView, id);
      if (ivRealTimeParam == null) {
        break missingId;
      }

      id = R.id.iv_sn_file;
      ImageView ivSnFile = ViewBindings.findChildViewById(rootView, id);
      if (ivSnFile == null) {
        break missingId;
      }

      id = R.id.iv_sn_file_shucaiqi;
      ImageView ivSnFileShucaiqi = ViewBindings.findChildViewById(rootView, id);
      if (ivSnFileShucaiqi == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_statistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.ll_head_layout;
      LinearLayout llHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHeadLayout == null) {
        break missingId;
      }

      id = R.id.rl_equipment_alarms;
      RelativeLayout rlEquipmentAlarms = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipmentAlarms == null) {
        break missingId;
      }

      id = R.id.rl_equipment_overview;
      RelativeLayout rlEquipmentOverview = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipmentOverview == null) {
        break missingId;
      }

      id = R.id.rl_historical_data;
      RelativeLayout rlHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoricalData == null) {
        break missingId;
      }

      id = R.id.rl_real_time_param;
      RelativeLayout rlRealTimeParam = ViewBindings.findChildViewById(rootView, id);
      if (rlRealTimeParam == null) {
        break missingId;
      }

      id = R.id.rl_shucaiqi_hint;
      LinearLayout rlShucaiqiHint = ViewBindings.findChildViewById(rootView, id);
      if (rlShucaiqiHint == null) {
        break missingId;
      }

      id = R.id.rl_statistics;
      RelativeLayout rlStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlStatistics == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_equipment_alarms;
      TextView tvEquipmentAlarms = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentAlarms == null) {
        break missingId;
      }

      id = R.id.tv_equipment_overview;
      TextView tvEquipmentOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentOverview == null) {
        break missingId;
      }

      id = R.id.tv_historical_data;
      TextView tvHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalData == null) {
        break missingId;
      }

      id = R.id.tv_real_time_param;
      TextView tvRealTimeParam = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeParam == null) {
        break missingId;
      }

      id = R.id.tv_shucaiqi_num;
      TextView tvShucaiqiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShucaiqiNum == null) {
        break missingId;
      }

      id = R.id.tv_sn_name;
      TextView tvSnName = ViewBindings.findChildViewById(rootView, id);
      if (tvSnName == null) {
        break missingId;
      }

      id = R.id.tv_sn_num;
      TextView tvSnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; rootView is cast again here and is the
      // same object that clAll already holds.
      return new ActivityDeviceDetailsBinding((ConstraintLayout) rootView, childFrame, clAll,
          ivArrowsLeft, ivControl, ivDatalogger, ivDeviceDetails, ivEquipmentAlarmsLine,
          ivEquipmentOverviewLine, ivHistoricalDataLine, ivMore, ivRealTimeParam, ivSnFile,
          ivSnFileShucaiqi, ivStar, ivStatistics, llHeadLayout, rlEquipmentAlarms,
          rlEquipmentOverview, rlHistoricalData, rlRealTimeParam, rlShucaiqiHint, rlStatistics,
          titleBar, tvDeviceName, tvEquipmentAlarms, tvEquipmentOverview, tvHistoricalData,
          tvRealTimeParam, tvShucaiqiNum, tvSnName, tvSnNum, tvState, tvStatistics, tvType);
    }
    // Runs only after a break. getResourceName turns id into its full package:type/entry name for
    // the message, and it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads. The label and this local share the name missingId without clashing, since Java
    // keeps labels apart from variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
