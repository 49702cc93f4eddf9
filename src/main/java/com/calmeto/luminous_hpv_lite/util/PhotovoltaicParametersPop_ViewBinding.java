/*
 * Binds PhotovoltaicParametersPop's six view fields by id and sends clicks on iv_close and ll_hint
 * to its onViewClicked. unbind clears those fields and both listeners, and it can run only once.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.design.waveview.WaveView;

public class PhotovoltaicParametersPop_ViewBinding implements Unbinder {
  private PhotovoltaicParametersPop target;

  /**
   * Holds the iv_close view so unbind can take its listener off.
   */
  private View view7f0a03d6;

  /**
   * Holds the ll_hint view so unbind can take its listener off.
   */
  private View view7f0a05ad;

  public PhotovoltaicParametersPop_ViewBinding(PhotovoltaicParametersPop target) {
    // The popup is itself a View, so it is also the root searched for the ids.
    this(target, target);
  }

  public PhotovoltaicParametersPop_ViewBinding(final PhotovoltaicParametersPop target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has the wrong type; the text argument
    // names the field in that error.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
    target.tvWaveViewValue = Utils.findRequiredViewAsType(source, R.id.tv_wave_view_value, "field 'tvWaveViewValue'", TextView.class);
    target.tvTotalBatteryCapacityValue = Utils.findRequiredViewAsType(source, R.id.tv_total_battery_capacity_value, "field 'tvTotalBatteryCapacityValue'", TextView.class);
    target.tvCurrentBatteryLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_current_battery_level_value, "field 'tvCurrentBatteryLevelValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.rvImportantParameters = Utils.findRequiredViewAsType(source, R.id.rv_important_parameters, "field 'rvImportantParameters'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0a03d6 = view;
    // DebouncingOnClickListener ignores further clicks that come too quickly after one it has
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hint, "method 'onViewClicked'");
    view7f0a05ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhotovoltaicParametersPop target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.tvWaveViewValue = null;
    target.tvTotalBatteryCapacityValue = null;
    target.tvCurrentBatteryLevelValue = null;
    target.tvUnit = null;
    target.rvImportantParameters = null;

    view7f0a03d6.setOnClickListener(null);
    view7f0a03d6 = null;
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
  }
}
