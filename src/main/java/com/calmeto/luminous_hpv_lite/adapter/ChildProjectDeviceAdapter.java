/*
 * Binds a project device row into the child device layout and picks the icon from the online
 * status. Status 1 selects the online icon and every other value selects the offline one.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceInfo;

import java.util.List;

/**
 * Each row shows one device of the project: online icon, name, PN and type.
 */
public class ChildProjectDeviceAdapter extends BaseQuickAdapter<DeviceInfo.ItemsBean, BaseViewHolder> {

    public ChildProjectDeviceAdapter(List<DeviceInfo.ItemsBean> data) {
        super(R.layout.child_device_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceInfo.ItemsBean bean) {
        holder.setImageResource(R.id.device_icon, bean.deviceOnlineStatus == 1 ? R.mipmap.device_yse : R.mipmap.device_no);
        holder.setText(R.id.device_name, bean.deviceName);
        holder.setText(R.id.device_pn, bean.pn);
        // In this adapter the project slot holds deviceType, whereas the search list adapter puts
        // the SN there.
        holder.setText(R.id.device_project, bean.deviceType);
    }
}
