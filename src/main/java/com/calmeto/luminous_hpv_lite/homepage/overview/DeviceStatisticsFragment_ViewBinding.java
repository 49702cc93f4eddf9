/*
 * Connects DeviceStatisticsFragment to its inflated layout. The constructor looks up the chart and
 * count views by id and assigns them to the fragment's fields. It then attaches a debounced click
 * listener to the count row that forwards to onViewClicked. unbind reverses all of this and may be
 * called only once.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.design.MyBarScaleMapLayout;

public class DeviceStatisticsFragment_ViewBinding implements Unbinder {
  private DeviceStatisticsFragment target;

  /**
   * The row is kept here only so unbind can detach its listener.
   */
  private View llDeviceCountView;

  public DeviceStatisticsFragment_ViewBinding(final DeviceStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong class, throws, and the quoted text names the field in
    // the message.
    target.scaleMap = Utils.findRequiredViewAsType(source, R.id.scale_map, "field 'scaleMap'", MyBarScaleMapLayout.class);
    target.tvDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_device_count, "field 'tvDeviceCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_device_count, "method 'onViewClicked'");
    llDeviceCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceStatisticsFragment target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scaleMap = null;
    target.tvDeviceCount = null;

    // Removing the listener stops further clicks from reaching a fragment whose views are gone.
    llDeviceCountView.setOnClickListener(null);
    llDeviceCountView = null;
  }
}
