/*
 * Binds ScanAddDeviceFragment's scan container and flash-light label to its fields. Clicks on the
 * flash-light, PN-code and open-picture views go to its OnClick method. Lookups throw when an id
 * is missing from the source view. The binder keeps the three clickable views itself so that
 * unbind can remove their listeners.
 */
package com.calmeto.luminous_hpv_lite.device.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ScanAddDeviceFragment_ViewBinding implements Unbinder {
  private ScanAddDeviceFragment target;

  private View tvLightView;

  private View tvPnCodeView;

  private View tvOpenPictureView;

  /**
   * This is the only constructor, so the caller supplies the fragment's inflated root as source.
   */
  public ScanAddDeviceFragment_ViewBinding(final ScanAddDeviceFragment target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_scan, "field 'frameLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_flash_light, "field 'tvLight' and method 'OnClick'");
    target.tvLight = Utils.castView(view, R.id.tv_flash_light, "field 'tvLight'", TextView.class);
    tvLightView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so OnClick does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_pn_code and tv_open_picture are bound for clicks only and have no matching fragment
    // field.
    view = Utils.findRequiredView(source, R.id.tv_pn_code, "method 'OnClick'");
    tvPnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_picture, "method 'OnClick'");
    tvOpenPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanAddDeviceFragment target = this.target;
    // Calling unbind twice is an error because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.tvLight = null;

    tvLightView.setOnClickListener(null);
    tvLightView = null;
    tvPnCodeView.setOnClickListener(null);
    tvPnCodeView = null;
    tvOpenPictureView.setOnClickListener(null);
    tvOpenPictureView = null;
  }
}
