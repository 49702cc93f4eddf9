/*
 * Binds the activity's annotated view fields and click handler by looking each view up by id in a
 * root view and assigning it to the target. Both clickable views, the brand selector row and the
 * toolbar back button, get debounced listeners that forward to onViewClick. unbind reverses this
 * by nulling every bound field and detaching both listeners, and it may run only once per binding.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public class AccessDeviceProductActivity_ViewBinding implements Unbinder {
  private AccessDeviceProductActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131363179;

  private View view2131364297;

  public AccessDeviceProductActivity_ViewBinding(AccessDeviceProductActivity target) {
    // With an activity alone, lookups start from its window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccessDeviceProductActivity_ViewBinding(final AccessDeviceProductActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or has the
    // wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tabProduct = Utils.findRequiredViewAsType(source, R.id.tab_product, "field 'tabProduct'", TabLayout.class);
    target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.ll_product_selection_tips, "field 'tipsLayout'", LinearLayout.class);
    target.vpProduct = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'vpProduct'", ViewPager2.class);
    target.searchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'searchName'", EditText.class);
    // This one view is both stored in llAllDeviceCollector and wired to onViewClick, which is why
    // it is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_all_device_collector, "field 'llAllDeviceCollector' and method 'onViewClick'");
    target.llAllDeviceCollector = Utils.castView(view, R.id.ll_all_device_collector, "field 'llAllDeviceCollector'", LinearLayout.class);
    view2131363179 = view;
    // The debounced listener drops rapid repeat taps before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.ivAllDeviceCollector = Utils.findRequiredViewAsType(source, R.id.iv_all_device_collector, "field 'ivAllDeviceCollector'", ImageView.class);
    target.tvAllDeviceCollector = Utils.findRequiredViewAsType(source, R.id.tv_all_device_collector, "field 'tvAllDeviceCollector'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClick'");
    view2131364297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccessDeviceProductActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tabProduct = null;
    target.tipsLayout = null;
    target.vpProduct = null;
    target.searchName = null;
    target.llAllDeviceCollector = null;
    target.ivAllDeviceCollector = null;
    target.tvAllDeviceCollector = null;

    // Listeners are removed so the views stop referencing this binding and, through it, the
    // activity.
    view2131363179.setOnClickListener(null);
    view2131363179 = null;
    view2131364297.setOnClickListener(null);
    view2131364297 = null;
  }
}
