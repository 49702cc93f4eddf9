/*
 * Fills BleConfigProcessView's five bound fields with views found in a source view and clears them
 * again on unbind. The one-argument form looks the views up inside the target itself. No click
 * listeners are set here.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class BleConfigProcessView_ViewBinding implements Unbinder {
  private BleConfigProcessView target;

  public BleConfigProcessView_ViewBinding(BleConfigProcessView target) {
    this(target, target);
  }

  public BleConfigProcessView_ViewBinding(BleConfigProcessView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or has another view
    // type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_networking, "field 'progressBar'", ProgressBar.class);
    target.progressNum = Utils.findRequiredViewAsType(source, R.id.tv_networking_progress, "field 'progressNum'", TextView.class);
    target.networking = Utils.findRequiredViewAsType(source, R.id.tv_networking, "field 'networking'", TextView.class);
    target.networkLoad = Utils.findRequiredViewAsType(source, R.id.tv_networking_loading, "field 'networkLoad'", TextView.class);
    target.networkLayout = Utils.findRequiredViewAsType(source, R.id.layout_network, "field 'networkLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BleConfigProcessView target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.progressNum = null;
    target.networking = null;
    target.networkLoad = null;
    target.networkLayout = null;
  }
}
