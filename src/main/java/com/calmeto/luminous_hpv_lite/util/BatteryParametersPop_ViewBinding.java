/*
 * Binds the battery popup's views and its close button to the popup object. The constructor fills
 * the popup's view fields and attaches a click listener. unbind clears those fields and detaches
 * the listener, and it may run only once.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Copies the popup's views into its annotated fields and routes the close click to onViewClicked.
 */
public class BatteryParametersPop_ViewBinding implements Unbinder {
  private BatteryParametersPop target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f0a03d6;

  public BatteryParametersPop_ViewBinding(BatteryParametersPop target) {
    // The popup is itself the root view that the ids are searched in.
    this(target, target);
  }

  public BatteryParametersPop_ViewBinding(final BatteryParametersPop target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.tvCurrentBatteryLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_current_battery_level_value, "field 'tvCurrentBatteryLevelValue'", TextView.class);
    target.tvTotalBatteryCapacityValue = Utils.findRequiredViewAsType(source, R.id.tv_total_battery_capacity_value, "field 'tvTotalBatteryCapacityValue'", TextView.class);
    target.viewBlankBattery = Utils.findRequiredView(source, R.id.view_blank_battery, "field 'viewBlankBattery'");
    target.viewEntityBattery = Utils.findRequiredView(source, R.id.view_entity_battery, "field 'viewEntityBattery'");
    target.rvImportantParameters = Utils.findRequiredViewAsType(source, R.id.rv_important_parameters, "field 'rvImportantParameters'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0a03d6 = view;
    // DebouncingOnClickListener drops further clicks until a task it posts turns clicks back on,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BatteryParametersPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a second unbind call hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.tvCurrentBatteryLevelValue = null;
    target.tvTotalBatteryCapacityValue = null;
    target.viewBlankBattery = null;
    target.viewEntityBattery = null;
    target.rvImportantParameters = null;

    view7f0a03d6.setOnClickListener(null);
    view7f0a03d6 = null;
  }
}
