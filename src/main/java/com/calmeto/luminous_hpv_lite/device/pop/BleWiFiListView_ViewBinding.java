/*
 * Connects BleWiFiListView's two annotated view fields and its onClick method to the inflated
 * layout, and undoes that on unbind. Both the finish and refresh views route clicks to the same
 * onClick through debouncing listeners, and onClick tells them apart by view id.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class BleWiFiListView_ViewBinding implements Unbinder {
  private BleWiFiListView target;

  private View view7f0a02b4;

  private View view7f0a0c65;

  @UiThread
  public BleWiFiListView_ViewBinding(BleWiFiListView target) {
    // Uses the target as the search root, which works because BleWiFiListView is the ViewGroup the
    // layout was inflated into.
    this(target, target);
  }

  @UiThread
  public BleWiFiListView_ViewBinding(final BleWiFiListView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately if the id is missing or has the wrong type, rather than
    // leaving the field null.
    target.routerList = Utils.findRequiredViewAsType(source, R.id.recycler_router_list, "field 'routerList'", RecyclerView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    view7f0a02b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    view7f0a0c65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BleWiFiListView target = this.target;
    // A second unbind is rejected because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routerList = null;
    target.clNoDataLayout = null;

    view7f0a02b4.setOnClickListener(null);
    view7f0a02b4 = null;
    view7f0a0c65.setOnClickListener(null);
    view7f0a0c65 = null;
  }
}
