/*
 * Binds the views of one device row to its MailingAddressAdapter view holder. The constructor
 * looks up five required views by id inside the row and assigns them to the holder's fields.
 * unbind() reverses this by clearing the fields and dropping the target.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.add;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class MailingAddressAdapter$MailingAddressViewHolder_ViewBinding implements Unbinder {
  private MailingAddressAdapter.MailingAddressViewHolder target;

  /**
   * Each lookup fails with an exception naming the field if its id is absent from the row, so the
   * row layout must contain all five ids.
   */
  public MailingAddressAdapter$MailingAddressViewHolder_ViewBinding(
      MailingAddressAdapter.MailingAddressViewHolder target, View source) {
    this.target = target;

    target.llMailingAddressAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_mailing_address_all_layout, "field 'llMailingAddressAllLayout'", LinearLayout.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'tvDeviceName'", TextView.class);
    target.etContactAddress = Utils.findRequiredViewAsType(source, R.id.et_contact_address, "field 'etContactAddress'", EditText.class);
    target.deviceCancel = Utils.findRequiredViewAsType(source, R.id.tv_device_cancel, "field 'deviceCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    MailingAddressAdapter.MailingAddressViewHolder target = this.target;
    // Clearing target first makes a second unbind() throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMailingAddressAllLayout = null;
    target.tvDeviceTitle = null;
    target.tvDeviceName = null;
    target.etContactAddress = null;
    target.deviceCancel = null;
  }
}
