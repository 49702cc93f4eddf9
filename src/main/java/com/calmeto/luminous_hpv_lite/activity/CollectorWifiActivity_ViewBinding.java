/*
 * Wires CollectorWifiActivity's layout views into its fields and sends clicks on five of them to
 * onViewClicked. Construction looks up each id under the root and checks its type. For each
 * clickable view it keeps a reference and installs a debouncing listener that forwards the click
 * to the activity. unbind reverses this once: it clears all ten activity fields, then detaches and
 * drops the five listened views. The listened ids are the same ones onViewClicked switches on.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Keeps the target and each clickable view so unbind can remove the listeners that hold the
 * activity.
 */
public class CollectorWifiActivity_ViewBinding implements Unbinder {
  private CollectorWifiActivity target;

  private View view7f0a09b1;

  private View view7f0a07fd;

  private View view7f0a0daa;

  private View view7f0a0dd7;

  private View view7f0a00b5;

  public CollectorWifiActivity_ViewBinding(CollectorWifiActivity target) {
    // This path uses the window's decor view as the root and is valid only once the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CollectorWifiActivity_ViewBinding(final CollectorWifiActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if title_finish is missing; castView then throws if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view7f0a09b1 = view;
    // Each anonymous listener captures the final target, so the activity stays reachable through
    // the view until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view7f0a07fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wifiSignal = Utils.findRequiredViewAsType(source, R.id.wifi_signal, "field 'wifiSignal'", ImageView.class);
    target.collectorPn = Utils.findRequiredViewAsType(source, R.id.collector_pn, "field 'collectorPn'", TextView.class);
    target.collectorSign = Utils.findRequiredViewAsType(source, R.id.collector_sign, "field 'collectorSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wan_cheng, "field 'wanCheng' and method 'onViewClicked'");
    target.wanCheng = Utils.castView(view, R.id.wan_cheng, "field 'wanCheng'", TextView.class);
    view7f0a0daa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_btn, "field 'wifiBtn' and method 'onViewClicked'");
    target.wifiBtn = Utils.castView(view, R.id.wifi_btn, "field 'wifiBtn'", TextView.class);
    view7f0a0dd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // wei_lian_jie and the other plain lookups get no listener, so they need no saved reference.
    target.weiLianJie = Utils.findRequiredViewAsType(source, R.id.wei_lian_jie, "field 'weiLianJie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ble_btn, "field 'bleBtn' and method 'onViewClicked'");
    target.bleBtn = Utils.castView(view, R.id.ble_btn, "field 'bleBtn'", TextView.class);
    view7f0a00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollectorWifiActivity target = this.target;
    // Fails at once on a second unbind rather than working on references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightText = null;
    target.wifiSignal = null;
    target.collectorPn = null;
    target.collectorSign = null;
    target.wanCheng = null;
    target.wifiBtn = null;
    target.weiLianJie = null;
    target.bleBtn = null;

    // Listeners are cleared through the saved references, because the target's fields are already
    // null at this point.
    view7f0a09b1.setOnClickListener(null);
    view7f0a09b1 = null;
    view7f0a07fd.setOnClickListener(null);
    view7f0a07fd = null;
    view7f0a0daa.setOnClickListener(null);
    view7f0a0daa = null;
    view7f0a0dd7.setOnClickListener(null);
    view7f0a0dd7 = null;
    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
  }
}
