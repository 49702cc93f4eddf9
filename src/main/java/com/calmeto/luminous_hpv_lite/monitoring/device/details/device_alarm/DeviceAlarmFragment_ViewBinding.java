/*
 * Binds the views of DeviceAlarmFragment's layout to the fragment's fields and routes clicks on
 * three filter rows to its onViewClicked method. The constructor looks up every view in the source
 * view and writes it into the target, while unbind later clears those fields and detaches the
 * click listeners. The constructor must run once before unbind, and unbind can run only once per
 * binding.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DeviceAlarmFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DeviceAlarmFragment target;

  /**
   * Kept so unbind can remove the click listener from this row after the fragment field is
   * cleared.
   */
  private View llMakingView;

  private View llAlarmLevelView;

  private View llFilterDateView;

  /**
   * Source must be the inflated layout that holds every id used below, because each lookup is
   * required and none is optional.
   */
  public DeviceAlarmFragment_ViewBinding(final DeviceAlarmFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that exception's message.
    target.llSelectLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_layout, "field 'llSelectLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_making, "field 'llMaking' and method 'onViewClicked'");
    target.llMaking = Utils.castView(view, R.id.ll_making, "field 'llMaking'", LinearLayout.class);
    llMakingView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on the row reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMaking = Utils.findRequiredViewAsType(source, R.id.tv_making, "field 'tvMaking'", TextView.class);
    target.ivMaking = Utils.findRequiredViewAsType(source, R.id.iv_making, "field 'ivMaking'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm_level, "field 'llAlarmLevel' and method 'onViewClicked'");
    target.llAlarmLevel = Utils.castView(view, R.id.ll_alarm_level, "field 'llAlarmLevel'", LinearLayout.class);
    llAlarmLevelView = view;
    // Same handler as the first row; onViewClicked tells the rows apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tvAlarmLevel'", TextView.class);
    target.ivAlarmLevel = Utils.findRequiredViewAsType(source, R.id.iv_alarm_level, "field 'ivAlarmLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_date, "field 'llFilterDate' and method 'onViewClicked'");
    target.llFilterDate = Utils.castView(view, R.id.ll_filter_date, "field 'llFilterDate'", LinearLayout.class);
    llFilterDateView = view;
    // Third row using the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFilterDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_date, "field 'tvFilterDate'", TextView.class);
    target.ivFilterDate = Utils.findRequiredViewAsType(source, R.id.iv_filter_date, "field 'ivFilterDate'", ImageView.class);
    target.rlAllDataBar = Utils.findRequiredViewAsType(source, R.id.rl_all_date_bar, "field 'rlAllDataBar'", RelativeLayout.class);
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    // Bound as a plain View with no type check, since only the field's existence is needed.
    target.popView = Utils.findRequiredView(source, R.id.pop_view, "field 'popView'");
    target.llAlarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm, "field 'llAlarm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceAlarmFragment target = this.target;
    // Calling unbind twice throws here instead of failing later on a null listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view tree be released while the fragment object lives
    // on.
    target.llSelectLayout = null;
    target.llMaking = null;
    target.tvMaking = null;
    target.ivMaking = null;
    target.llAlarmLevel = null;
    target.tvAlarmLevel = null;
    target.ivAlarmLevel = null;
    target.llFilterDate = null;
    target.tvFilterDate = null;
    target.ivFilterDate = null;
    target.rlAllDataBar = null;
    target.ivArrowsLeft = null;
    target.tvTime = null;
    target.ivArrowsRight = null;
    target.clNoDataLayout = null;
    target.popView = null;
    target.llAlarm = null;

    // Listeners are removed so the rows no longer hold a reference back to the fragment.
    llMakingView.setOnClickListener(null);
    llMakingView = null;
    llAlarmLevelView.setOnClickListener(null);
    llAlarmLevelView = null;
    llFilterDateView.setOnClickListener(null);
    llFilterDateView = null;
  }
}
