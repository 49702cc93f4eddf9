/*
 * Binds the success screen's views for SuccessAddNetworkActivity. It looks up five required views
 * and routes clicks on toolbar_back and check_device to onViewClick through debouncing listeners.
 * The two clickable views are kept in fields so unbind can detach their listeners, clear the bound
 * fields and drop the target.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.add_successfully;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SuccessAddNetworkActivity_ViewBinding implements Unbinder {
  private SuccessAddNetworkActivity target;

  private View toolbarBackView;

  private View checkDeviceView;

  /**
   * When no root view is given, lookups search the activity's whole window through its decor view.
   */
  public SuccessAddNetworkActivity_ViewBinding(SuccessAddNetworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessAddNetworkActivity_ViewBinding(final SuccessAddNetworkActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.textMore = Utils.findRequiredViewAsType(source, R.id.toolbar_more, "field 'textMore'", TextView.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'textTips'", TextView.class);
    target.imgAddDevice = Utils.findRequiredViewAsType(source, R.id.img_add_device, "field 'imgAddDevice'", ImageView.class);
    target.textAddDeviceTips = Utils.findRequiredViewAsType(source, R.id.txt_add_device_tips, "field 'textAddDeviceTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClick'");
    toolbarBackView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives in the same frame, so
    // a double tap cannot run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_device, "method 'onViewClick'");
    checkDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuccessAddNetworkActivity target = this.target;
    // A second unbind() throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.textMore = null;
    target.textTips = null;
    target.imgAddDevice = null;
    target.textAddDeviceTips = null;

    // The listeners are detached before the view references are dropped, so the views stop holding
    // this binding's callbacks.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    checkDeviceView.setOnClickListener(null);
    checkDeviceView = null;
  }
}
