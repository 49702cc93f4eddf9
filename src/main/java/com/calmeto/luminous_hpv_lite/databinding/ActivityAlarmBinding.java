/*
 * Binds the activity_alarm layout to seventeen typed fields, so callers can read and change those
 * views without their own lookups. Control flows from inflate to bind to the private constructor,
 * and bind can also be used on a tree that already exists. The root ConstraintLayout is kept
 * privately as rootView and publicly as clAll: one object under two names. bind checks sixteen
 * children in a fixed order and throws on the first one that is absent, so an instance always has
 * every field set.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind, so it is never null and changes made
   * through it show through getRoot as well.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivAlarmLevel;

  @NonNull
  public final ImageView ivFilterDate;

  @NonNull
  public final ImageView ivMaking;

  @NonNull
  public final ImageView ivTimeArrowsLeft;

  @NonNull
  public final ImageView ivTimeArrowsRight;

  @NonNull
  public final LinearLayout llAlarmLevel;

  @NonNull
  public final LinearLayout llFilterDate;

  @NonNull
  public final LinearLayout llMaking;

  @NonNull
  public final LinearLayout llSelectLayout;

  /**
   * Declared as plain View, so any view class under pop_view is accepted. Callers who need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View popView;

  @NonNull
  public final RelativeLayout rlAllDateBar;

  /**
   * Must be a LinearLayout in the tree, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvFilterDate;

  @NonNull
  public final TextView tvMaking;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are matched by position and mirror the return in bind. Adding a view means changing
   * the field, the parameter, the assignment and the lookup together.
   */
  private ActivityAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivAlarmLevel,
      @NonNull ImageView ivFilterDate, @NonNull ImageView ivMaking,
      @NonNull ImageView ivTimeArrowsLeft, @NonNull ImageView ivTimeArrowsRight,
      @NonNull LinearLayout llAlarmLevel, @NonNull LinearLayout llFilterDate,
      @NonNull LinearLayout llMaking, @NonNull LinearLayout llSelectLayout, @NonNull View popView,
      @NonNull RelativeLayout rlAllDateBar, @NonNull LinearLayout title,
      @NonNull TextView tvAlarmLevel, @NonNull TextView tvFilterDate, @NonNull TextView tvMaking,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivAlarmLevel = ivAlarmLevel;
    this.ivFilterDate = ivFilterDate;
    this.ivMaking = ivMaking;
    this.ivTimeArrowsLeft = ivTimeArrowsLeft;
    this.ivTimeArrowsRight = ivTimeArrowsRight;
    this.llAlarmLevel = llAlarmLevel;
    this.llFilterDate = llFilterDate;
    this.llMaking = llMaking;
    this.llSelectLayout = llSelectLayout;
    this.popView = popView;
    this.rlAllDateBar = rlAllDateBar;
    this.title = title;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvFilterDate = tvFilterDate;
    this.tvMaking = tvMaking;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. parent only shapes the root's layout
    // parameters, and attaching, when requested, is left to addView with a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root, not by lookup, because findChildViewById looks only below rootView.
      // The cast runs before the lookups, so a root that is not a ConstraintLayout fails first,
      // with ClassCastException.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_alarm_level;
      ImageView ivAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmLevel == null) {
        break missingId;
      }

      id = R.id.iv_filter_date;
      ImageView ivFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDate == null) {
        break missingId;
      }

      id = R.id.iv_making;
      ImageView ivMaking = ViewBindings.findChildViewById(rootView, id);
      if (ivMaking == null) {
        break missingId;
      }

      id = R.id.iv_time_arrows_left;
      ImageView ivTimeArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeArrowsLeft == null) {
        break missingId;
      }

      id = R.id.iv_time_arrows_right;
      ImageView ivTimeArrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeArrowsRight == null) {
        break missingId;
      }

      id = R.id.ll_alarm_level;
      LinearLayout llAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmLevel == null) {
        break missingId;
      }

      id = R.id.ll_filter_date;
      LinearLayout llFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (llFilterDate == null) {
        break missingId;
      }

      id = R.id.ll_making;
      LinearLayout llMaking = ViewBindings.findChildViewById(rootView, id);
      if (llMaking == null) {
        break missingId;
      }

      id = R.id.ll_select_layout;
      LinearLayout llSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLayout == null) {
        break missingId;
      }

      id = R.id.pop_view;
      // Accepts any View, since the variable is typed View. This step fails only when nothing
      // under rootView has this id.
      View popView = ViewBindings.findChildViewById(rootView, id);
      if (popView == null) {
        break missingId;
      }

      id = R.id.rl_all_date_bar;
      RelativeLayout rlAllDateBar = ViewBindings.findChildViewById(rootView, id);
      if (rlAllDateBar == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_alarm_level;
      TextView tvAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLevel == null) {
        break missingId;
      }

      id = R.id.tv_filter_date;
      TextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tv_making;
      TextView tvMaking = ViewBindings.findChildViewById(rootView, id);
      if (tvMaking == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again here. It already passed the same cast for clAll, so both fields get
      // the same object.
      return new ActivityAlarmBinding((ConstraintLayout) rootView, clAll, ivAlarmLevel, ivFilterDate,
          ivMaking, ivTimeArrowsLeft, ivTimeArrowsRight, llAlarmLevel, llFilterDate, llMaking,
          llSelectLayout, popView, rlAllDateBar, title, tvAlarmLevel, tvFilterDate, tvMaking,
          tvTime);
    }
    // Only reached through a break. The resource name, such as
    // "com.calmeto.luminous_hpv_lite:id/tv_time", makes the exception message point at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
