/*
 * Binds each DeviceLogInfo to one row of item_device_log through BaseQuickAdapter.
 */
package com.calmeto.newvalue.home.devicedetail.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogInfo;
import com.luminous.HPVLite.R;

import java.util.List;

/**
 * A device's operation log: what was done, by whom, its result and when.
 */
public class DeviceLogAdapter extends BaseQuickAdapter<DeviceLogInfo, BaseViewHolder> {

    public DeviceLogAdapter(Context context, List<DeviceLogInfo> data) {
        super(R.layout.item_device_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceLogInfo item) {
        // All four texts come straight from DeviceLogInfo getters, so the time appears in whatever
        // form the bean holds it.
        helper.setText(R.id.tv_item_content, item.getContent());
        helper.setText(R.id.tv_item_log_user, item.getUserName());
        helper.setText(R.id.tv_item_result, item.getOperationResult());
        helper.setText(R.id.tv_item_time, item.getOperationTime());
    }
}
