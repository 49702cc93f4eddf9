/*
 * Connects BleConfigView's fields and click handler to the views in its inflated layout. The
 * constructor finds each view by ID, assigns the four field views and gives each of the seven
 * clickable views a debounced listener that forwards to target.onClick. unbind undoes this, after
 * which the target's view fields are null.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Each saved View is kept only so unbind can remove its click listener.
 */
public class BleConfigView_ViewBinding implements Unbinder {
  private BleConfigView target;

  private View pwdVisiView;

  private View saveView;

  private View wifiListView;

  private View temporaryUnmatchedNetView;

  private View confirmView;

  private View finishView;

  private View networkDiagnosisView;

  @UiThread
  public BleConfigView_ViewBinding(BleConfigView target) {
    // BleConfigView inflates its layout into itself, so it serves as both the target and the view
    // searched.
    this(target, target);
  }

  @UiThread
  public BleConfigView_ViewBinding(final BleConfigView target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing from the layout or the view has the wrong type, so layout
    // changes fail during construction.
    target.routerInput = Utils.findRequiredViewAsType(source, R.id.et_router_input, "field 'routerInput'", EditText.class);
    target.pwdInput = Utils.findRequiredViewAsType(source, R.id.et_pwd_input, "field 'pwdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi, "field 'pwdVisi' and method 'onClick'");
    target.pwdVisi = Utils.castView(view, R.id.cb_pwd_visi, "field 'pwdVisi'", CheckBox.class);
    pwdVisiView = view;
    // The debouncing listener drops further clicks until the main thread runs its next posted
    // message, which stops double taps from repeating navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.btn_save, "field 'save'", CheckBox.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no field on the target. They are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_wifi_list, "method 'onClick'");
    wifiListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temporary_unmatched_net, "method 'onClick'");
    temporaryUnmatchedNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_network_diagnosis, "method 'onClick'");
    networkDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BleConfigView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are nulled, any later use of them in BleConfigView, such as a pending post
    // or poll tick, would hit null.
    target.routerInput = null;
    target.pwdInput = null;
    target.pwdVisi = null;
    target.save = null;

    pwdVisiView.setOnClickListener(null);
    pwdVisiView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    wifiListView.setOnClickListener(null);
    wifiListView = null;
    temporaryUnmatchedNetView.setOnClickListener(null);
    temporaryUnmatchedNetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    networkDiagnosisView.setOnClickListener(null);
    networkDiagnosisView = null;
  }
}
