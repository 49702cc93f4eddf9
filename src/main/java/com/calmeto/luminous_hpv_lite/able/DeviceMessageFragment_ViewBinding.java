/*
 * Assigns DeviceMessageFragment's six text view fields from the root view passed in, and clears
 * them again on unbind. No click listeners are set, so unbind only has to null the fields.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DeviceMessageFragment_ViewBinding implements Unbinder {
  private DeviceMessageFragment target;

  public DeviceMessageFragment_ViewBinding(DeviceMessageFragment target, View source) {
    this.target = target;

    // Every lookup is required and type-checked, so a missing id or a view that is not a TextView
    // fails binding immediately.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", TextView.class);
    target.projectGroup = Utils.findRequiredViewAsType(source, R.id.project_group, "field 'projectGroup'", TextView.class);
    target.projectBrand = Utils.findRequiredViewAsType(source, R.id.project_brand, "field 'projectBrand'", TextView.class);
    target.projectNum = Utils.findRequiredViewAsType(source, R.id.project_num, "field 'projectNum'", TextView.class);
    target.projectProject = Utils.findRequiredViewAsType(source, R.id.project_project, "field 'projectProject'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceMessageFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.projectAddress = null;
    target.projectGroup = null;
    target.projectBrand = null;
    target.projectNum = null;
    target.projectProject = null;
  }
}
