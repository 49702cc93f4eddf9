/*
 * Binds a device row from its name, PN and SN fields, using the shared child device layout.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceInfo;

import java.util.List;

/** Devices of a search or a project: name, PN and SN, and whether each is online. */
public class ChildDeviceAdapter extends BaseQuickAdapter<DeviceInfo.ItemsBean, BaseViewHolder> {

    public ChildDeviceAdapter(List<DeviceInfo.ItemsBean> list) {
        super(R.layout.child_device_adapter_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo.ItemsBean item) {
        helper.setText(R.id.device_name, item.deviceName);
        helper.setText(R.id.device_pn, item.pn);
        // The view id says project, but this adapter fills that slot with the SN.
        helper.setText(R.id.device_project, item.sn);
        // Only deviceOnlineStatus 1 counts as online; any other value shows the offline string.
        helper.setText(R.id.status, item.deviceOnlineStatus == 1 ? R.string.zai_xian : R.string.li_xian);
    }
}
