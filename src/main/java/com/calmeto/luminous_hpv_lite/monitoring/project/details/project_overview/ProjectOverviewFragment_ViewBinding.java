/*
 * Finds the overview fragment's no-data layout, refresh layout, weather container and weather text
 * and image views in a given root view and writes each into the target's fields. It also sends
 * clicks on the weather container to target.onViewClicked. unbind undoes this once: it nulls every
 * field and removes the click listener, and a second call throws.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectOverviewFragment_ViewBinding implements Unbinder {
  private ProjectOverviewFragment target;

  /**
   * Keeps the weather container so unbind can still remove its click listener after the target's
   * fields are cleared.
   */
  private View view7f0a0183;

  public ProjectOverviewFragment_ViewBinding(final ProjectOverviewFragment target, View source) {
    this.target = target;

    View view;
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.srlDeviceOverview = Utils.findRequiredViewAsType(source, R.id.srl_device_overview, "field 'srlDeviceOverview'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_weather, "field 'weatherLayout' and method 'onViewClicked'");
    target.weatherLayout = Utils.castView(view, R.id.cl_weather, "field 'weatherLayout'", ConstraintLayout.class);
    view7f0a0183 = view;
    // DebouncingOnClickListener drops a click that comes right after an earlier one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weatherLocation = Utils.findRequiredViewAsType(source, R.id.tv_weather_location, "field 'weatherLocation'", TextView.class);
    target.weatherDate = Utils.findRequiredViewAsType(source, R.id.tv_weather_date, "field 'weatherDate'", TextView.class);
    target.weatherNumber = Utils.findRequiredViewAsType(source, R.id.tv_weather_number, "field 'weatherNumber'", TextView.class);
    target.weatherContent = Utils.findRequiredViewAsType(source, R.id.tv_weather_content, "field 'weatherContent'", TextView.class);
    target.weatherView = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'weatherView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectOverviewFragment target = this.target;
    // this.target is nulled right after this check, so any later unbind call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.srlDeviceOverview = null;
    target.weatherLayout = null;
    target.weatherLocation = null;
    target.weatherDate = null;
    target.weatherNumber = null;
    target.weatherContent = null;
    target.weatherView = null;

    // Removing the listener drops the anonymous class's hold on the fragment, which it captured as
    // target.
    view7f0a0183.setOnClickListener(null);
    view7f0a0183 = null;
  }
}
