/*
 * Finds ten views of the device overview screen inside a given root view, stores them in the
 * fragment's fields, and clears those same fields again on unbind. The constructor fills all ten
 * fields in one pass. Each lookup is required, so a missing id or a view of the wrong type throws
 * at that point. unbind may run only once per binding; after it, the binding no longer holds the
 * fragment.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceOverviewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DeviceOverviewFragment target;

  @UiThread
  public DeviceOverviewFragment_ViewBinding(DeviceOverviewFragment target, View source) {
    this.target = target;

    // Each lookup passes the layout id plus a field description that is used in the error message
    // if the view is absent. The assignments do not depend on each other, so their order does not
    // matter.
    target.ivSetArgument = Utils.findRequiredViewAsType(source, R.id.iv_set_argument, "field 'ivSetArgument'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvLastUpdatedTime = Utils.findRequiredViewAsType(source, R.id.tv_last_updated_time, "field 'tvLastUpdatedTime'", TextView.class);
    target.ivLastUpdatedTime = Utils.findRequiredViewAsType(source, R.id.iv_last_updated_time, "field 'ivLastUpdatedTime'", ImageView.class);
    target.tvAffiliationProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_affiliation_project_num, "field 'tvAffiliationProjectNum'", TextView.class);
    target.tvContactAddressNum = Utils.findRequiredViewAsType(source, R.id.tv_contact_address_num, "field 'tvContactAddressNum'", TextView.class);
    target.tvCommunicationProtocolNum = Utils.findRequiredViewAsType(source, R.id.tv_communication_protocol_num, "field 'tvCommunicationProtocolNum'", TextView.class);
    target.tvSimFileNum = Utils.findRequiredViewAsType(source, R.id.tv_sim_file_num, "field 'tvSimFileNum'", TextView.class);
    target.ivSimFile = Utils.findRequiredViewAsType(source, R.id.iv_sim_file, "field 'ivSimFile'", ImageView.class);
    target.srlDeviceOverview = Utils.findRequiredViewAsType(source, R.id.srl_device_overview, "field 'srlDeviceOverview'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceOverviewFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to views of a layout that is being
    // torn down. This list must mirror the constructor's assignments, or a stale view reference is
    // kept.
    target.ivSetArgument = null;
    target.mRecyclerView = null;
    target.tvLastUpdatedTime = null;
    target.ivLastUpdatedTime = null;
    target.tvAffiliationProjectNum = null;
    target.tvContactAddressNum = null;
    target.tvCommunicationProtocolNum = null;
    target.tvSimFileNum = null;
    target.ivSimFile = null;
    target.srlDeviceOverview = null;
  }
}
