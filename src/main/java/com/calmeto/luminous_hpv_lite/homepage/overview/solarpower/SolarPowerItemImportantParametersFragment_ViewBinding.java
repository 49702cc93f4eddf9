/*
 * Wires a solar-power parameters fragment to its layout: the constructor looks up each required
 * view under source, stores it in the fragment's fields and attaches click handlers, and unbind
 * reverses all of it. Butter Knife's findRequiredView calls throw if an id is missing from the
 * layout or the view has the wrong type, so binding fails at once, not on later use. Only the two
 * clickable containers are also kept in this object, because unbind must reach them to detach
 * their listeners after the fragment's own fields are cleared.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.design.waveview.WaveView;

public class SolarPowerItemImportantParametersFragment_ViewBinding implements Unbinder {
  private SolarPowerItemImportantParametersFragment target;

  /**
   * Kept only so unbind can remove the click listener set below.
   */
  private View llMoreView;

  private View llHintView;

  public SolarPowerItemImportantParametersFragment_ViewBinding(
      SolarPowerItemImportantParametersFragment target, View source) {
    this.target = target;

    View view;
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
    target.tvWaveViewValue = Utils.findRequiredViewAsType(source, R.id.tv_wave_view_value, "field 'tvWaveViewValue'", TextView.class);
    target.tvCurrentGeneratingCapacityValue = Utils.findRequiredViewAsType(source, R.id.tv_current_generating_capacity_value, "field 'tvCurrentGeneratingCapacityValue'", TextView.class);
    target.tvInstalledCapacityValue = Utils.findRequiredViewAsType(source, R.id.tv_installed_capacity_value, "field 'tvInstalledCapacityValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.rvImportantParameters = Utils.findRequiredViewAsType(source, R.id.rv_important_parameters, "field 'rvImportantParameters'", RecyclerView.class);
    target.tvMoreName = Utils.findRequiredViewAsType(source, R.id.tv_more_name, "field 'tvMoreName'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.imgProjectInfoSetting = Utils.findRequiredViewAsType(source, R.id.img_project_info_setting, "field 'imgProjectInfoSetting'", ImageView.class);
    // ll_more and ll_hint both call the same onViewClicked, which gets the clicked view and must
    // tell the two apart by it.
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onViewClicked'");
    llMoreView = view;
    // The debouncing listener drops a click that follows another too soon, so a quick double tap
    // opens one action, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hint, "method 'onViewClicked'");
    llHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SolarPowerItemImportantParametersFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.tvWaveViewValue = null;
    target.tvCurrentGeneratingCapacityValue = null;
    target.tvInstalledCapacityValue = null;
    target.tvUnit = null;
    target.rvImportantParameters = null;
    target.tvMoreName = null;
    target.ivMore = null;
    target.imgProjectInfoSetting = null;

    // Clearing the listeners lets go of the anonymous listeners, which each hold a reference to
    // the fragment.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    llHintView.setOnClickListener(null);
    llHintView = null;
  }
}
