/*
 * Attaches click listeners to the confirm, finish and close views of BleSuccessView, all
 * forwarding to OnViewClick, and keeps those views so unbind can detach them. No view fields are
 * filled, because BleSuccessView binds only clicks. unbind works once; a second call throws
 * because target is already null.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class BleSuccessView_ViewBinding implements Unbinder {
  private BleSuccessView target;

  private View view7f0a0a66;

  private View view7f0a02b4;

  private View view7f0a0377;

  /**
   * Looks views up under the target itself, into which its layout was inflated.
   */
  public BleSuccessView_ViewBinding(BleSuccessView target) {
    this(target, target);
  }

  public BleSuccessView_ViewBinding(final BleSuccessView target, View source) {
    this.target = target;

    View view;
    // Lookup fails when the id is absent from the inflated layout, so each of these three ids must
    // exist there.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'OnViewClick'");
    view7f0a0a66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'OnViewClick'");
    view7f0a02b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    view7f0a0377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BleSuccessView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops their captured reference to the unbound view.
    view7f0a0a66.setOnClickListener(null);
    view7f0a0a66 = null;
    view7f0a02b4.setOnClickListener(null);
    view7f0a02b4 = null;
    view7f0a0377.setOnClickListener(null);
    view7f0a0377 = null;
  }
}
