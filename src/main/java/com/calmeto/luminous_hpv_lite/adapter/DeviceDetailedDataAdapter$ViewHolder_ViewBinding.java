/*
 * Binds DeviceDetailedDataAdapter.ViewHolder's two TextView fields to the views in a row layout
 * through ButterKnife. The constructor fills the fields from the source view, and unbind clears
 * them and then the target. Calling unbind a second time throws.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DeviceDetailedDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceDetailedDataAdapter.ViewHolder target;

  public DeviceDetailedDataAdapter$ViewHolder_ViewBinding(DeviceDetailedDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has the
    // wrong type, so the layout must contain name and dian_ya as TextViews.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dian_Ya = Utils.findRequiredViewAsType(source, R.id.dian_ya, "field 'dian_Ya'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailedDataAdapter.ViewHolder target = this.target;
    // The target is nulled first and read back here, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.dian_Ya = null;
  }
}
