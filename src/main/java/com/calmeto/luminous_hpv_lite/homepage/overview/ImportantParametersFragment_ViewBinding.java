/*
 * Connects the view fields of ImportantParametersFragment and its two clickable rows to the
 * layout, and undoes all of it in unbind. Both rows send their clicks to the same onViewClicked,
 * which tells them apart by view id.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.design.waveview.WaveView;

public class ImportantParametersFragment_ViewBinding implements Unbinder {
  private ImportantParametersFragment target;

  /**
   * Kept only so unbind can detach the click listener; llHintView is kept for the same reason.
   */
  private View llMoreView;

  private View llHintView;

  public ImportantParametersFragment_ViewBinding(final ImportantParametersFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it. The quoted text names the field or method in
    // the error thrown when the id is missing or the view is of another type.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
    target.tvWaveViewValue = Utils.findRequiredViewAsType(source, R.id.tv_wave_view_value, "field 'tvWaveViewValue'", TextView.class);
    target.tvCurrentGeneratingCapacityValue = Utils.findRequiredViewAsType(source, R.id.tv_current_generating_capacity_value, "field 'tvCurrentGeneratingCapacityValue'", TextView.class);
    target.tvCurrentGeneratingCapacityUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_generating_capacity_unit, "field 'tvCurrentGeneratingCapacityUnit'", TextView.class);
    target.tvInstalledCapacityValue = Utils.findRequiredViewAsType(source, R.id.tv_installed_capacity_value, "field 'tvInstalledCapacityValue'", TextView.class);
    target.tvInstalledCapacityUnit = Utils.findRequiredViewAsType(source, R.id.tv_installed_capacity_unit, "field 'tvInstalledCapacityUnit'", TextView.class);
    target.rvImportantParameters = Utils.findRequiredViewAsType(source, R.id.rv_important_parameters, "field 'rvImportantParameters'", RecyclerView.class);
    target.tvMoreName = Utils.findRequiredViewAsType(source, R.id.tv_more_name, "field 'tvMoreName'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onViewClicked'");
    llMoreView = view;
    // After each click, DebouncingOnClickListener ignores further clicks until a reset it posts to
    // the main thread has run. A quick double tap on the more row therefore cannot fold and unfold
    // the list at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both rows use the same kind of listener and the same target method.
    view = Utils.findRequiredView(source, R.id.ll_hint, "method 'onViewClicked'");
    llHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ImportantParametersFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views of the destroyed layout; the fragment must not touch
    // them until the next binding.
    target.waveView = null;
    target.tvWaveViewValue = null;
    target.tvCurrentGeneratingCapacityValue = null;
    target.tvCurrentGeneratingCapacityUnit = null;
    target.tvInstalledCapacityValue = null;
    target.tvInstalledCapacityUnit = null;
    target.rvImportantParameters = null;
    target.tvMoreName = null;
    target.ivMore = null;

    // Removing the listeners stops clicks on these views from reaching the fragment once the
    // binding is released.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    llHintView.setOnClickListener(null);
    llHintView = null;
  }
}
