/*
 * Holds typed references to the fifteen child views of layout alarm_layout, whose root is a
 * ConstraintLayout: five ImageViews, four LinearLayouts, a RelativeLayout, four TextViews and one
 * plain View. inflate creates the tree and passes its root to bind. bind looks up each id in turn
 * and builds the binding through the private constructor only when all fifteen are found. The
 * fields are final and set once, so a binding stays tied to the views of the tree it was bound
 * from. A missing id ends bind with a NullPointerException naming it.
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

public final class AlarmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlarmLevel;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivArrowsRight;

  @NonNull
  public final ImageView ivFilterDate;

  @NonNull
  public final ImageView ivMaking;

  @NonNull
  public final LinearLayout llAlarmLevel;

  @NonNull
  public final LinearLayout llFilterDate;

  @NonNull
  public final LinearLayout llMaking;

  @NonNull
  public final LinearLayout llSelectLayout;

  /**
   * Declared as plain View, so bind accepts any view type under pop_view, and callers must cast it
   * if they need a subtype.
   */
  @NonNull
  public final View popView;

  @NonNull
  public final RelativeLayout rlAllDateBar;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvFilterDate;

  @NonNull
  public final TextView tvMaking;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order must match the argument order in bind's return statement. Many neighbouring
   * parameters share a type, so a swapped pair would still compile.
   */
  private AlarmLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlarmLevel,
      @NonNull ImageView ivArrowsLeft, @NonNull ImageView ivArrowsRight,
      @NonNull ImageView ivFilterDate, @NonNull ImageView ivMaking,
      @NonNull LinearLayout llAlarmLevel, @NonNull LinearLayout llFilterDate,
      @NonNull LinearLayout llMaking, @NonNull LinearLayout llSelectLayout, @NonNull View popView,
      @NonNull RelativeLayout rlAllDateBar, @NonNull TextView tvAlarmLevel,
      @NonNull TextView tvFilterDate, @NonNull TextView tvMaking, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAlarmLevel = ivAlarmLevel;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivArrowsRight = ivArrowsRight;
    this.ivFilterDate = ivFilterDate;
    this.ivMaking = ivMaking;
    this.llAlarmLevel = llAlarmLevel;
    this.llFilterDate = llFilterDate;
    this.llMaking = llMaking;
    this.llSelectLayout = llSelectLayout;
    this.popView = popView;
    this.rlAllDateBar = rlAllDateBar;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvFilterDate = tvFilterDate;
    this.tvMaking = tvMaking;
    this.tvTime = tvTime;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, which Java
   * allows for overrides.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it. Passing a
   * parent with attach false still lets the inflater build the root's layout parameters from it.
   */
  @NonNull
  public static AlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alarm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. With iv_making and tv_time both absent, the break comes at
    // iv_making, the fifth check, and tv_time is never looked up.
    missingId: {
      id = R.id.iv_alarm_level;
      ImageView ivAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmLevel == null) {
        break missingId;
      }

      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrows_right;
      ImageView ivArrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsRight == null) {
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
      // findChildViewById is generic and returns the type the assignment asks for. Here that is
      // View, so any view under pop_view is accepted. For the typed locals, a view of another
      // class under the same id fails with ClassCastException at the assignment.
      View popView = ViewBindings.findChildViewById(rootView, id);
      if (popView == null) {
        break missingId;
      }

      id = R.id.rl_all_date_bar;
      RelativeLayout rlAllDateBar = ViewBindings.findChildViewById(rootView, id);
      if (rlAllDateBar == null) {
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

      // The root is cast only after all fifteen lookups succeed, so a root that is not a
      // ConstraintLayout shows up as ClassCastException and not as the missing-view message.
      return new AlarmLayoutBinding((ConstraintLayout) rootView, ivAlarmLevel, ivArrowsLeft,
          ivArrowsRight, ivFilterDate, ivMaking, llAlarmLevel, llFilterDate, llMaking,
          llSelectLayout, popView, rlAllDateBar, tvAlarmLevel, tvFilterDate, tvMaking, tvTime);
    }
    // Reached only by a break, when id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
