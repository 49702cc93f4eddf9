/*
 * Connects a NewMonitoringFragment to its inflated layout. The constructor looks up each required
 * view in the source view by resource id, casts it to the field's type and stores it on the
 * fragment. It also gives the loading text a debounced click handler that forwards to the
 * fragment's OnViewClick. unbind reverses this by clearing the fragment's view fields and that
 * listener, and it may run only once for each binding.
 */
package com.calmeto.luminous_hpv_lite.monitoring;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class NewMonitoringFragment_ViewBinding implements Unbinder {
  private NewMonitoringFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the loading view is not stored on
   * the fragment.
   */
  private View tvLoadingView;

  public NewMonitoringFragment_ViewBinding(final NewMonitoringFragment target, View source) {
    this.target = target;

    View view;
    target.rvMonitoringOptions = Utils.findRequiredViewAsType(source, R.id.rv_monitoring_options, "field 'rvMonitoringOptions'", RecyclerView.class);
    target.vpMonitoring = Utils.findRequiredViewAsType(source, R.id.vp_monitoring, "field 'vpMonitoring'", ViewPager2.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.monitoringLayout = Utils.findRequiredViewAsType(source, R.id.layout_monitoring_new, "field 'monitoringLayout'", ConstraintLayout.class);
    target.noProjectLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_project_monitoring, "field 'noProjectLayout'", ConstraintLayout.class);
    target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.layout_load_fail_monitoring, "field 'loadFailLayout'", ConstraintLayout.class);
    target.addDeviceView = Utils.findRequiredView(source, R.id.tv_create_device, "field 'addDeviceView'");
    // The description names the method this view serves; findRequiredView puts it in the exception
    // it throws when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_loading, "method 'OnViewClick'");
    tvLoadingView = view;
    // The debouncing listener filters rapid repeated taps, so one burst of clicks does not run
    // OnViewClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMonitoringFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMonitoringOptions = null;
    target.vpMonitoring = null;
    target.imgAdd = null;
    target.monitoringLayout = null;
    target.noProjectLayout = null;
    target.loadFailLayout = null;
    target.addDeviceView = null;

    // Removing the listener drops its reference to the fragment, so the loading view no longer
    // holds the fragment after unbinding.
    tvLoadingView.setOnClickListener(null);
    tvLoadingView = null;
  }
}
