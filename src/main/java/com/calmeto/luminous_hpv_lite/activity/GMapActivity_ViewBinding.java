/*
 * Binds GMapActivity's address text and confirm button, and sends debounced button clicks to
 * onViewClicked. unbind nulls both fields, detaches the listener and throws if it is called a
 * second time.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class GMapActivity_ViewBinding implements Unbinder {
  private GMapActivity target;

  /**
   * Kept so unbind can clear the address_button listener.
   */
  private View view7f0a0082;

  public GMapActivity_ViewBinding(GMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GMapActivity_ViewBinding(final GMapActivity target, View source) {
    this.target = target;

    View view;
    target.tx_address = Utils.findRequiredViewAsType(source, R.id.address, "field 'tx_address'", TextView.class);
    // addressButton is both a field and a click source, so one lookup is cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.address_button, "field 'addressButton' and method 'onViewClicked'");
    target.addressButton = Utils.castView(view, R.id.address_button, "field 'addressButton'", Button.class);
    view7f0a0082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GMapActivity target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_address = null;
    target.addressButton = null;

    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
  }
}
