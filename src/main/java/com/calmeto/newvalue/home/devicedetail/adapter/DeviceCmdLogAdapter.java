/*
 * Shows command-log strings, one per row of item_device_cmd_log, through BaseQuickAdapter.
 */
package com.calmeto.newvalue.home.devicedetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luminous.HPVLite.R;

import java.util.List;

/**
 * One line of a device's command log per row.
 */
public class DeviceCmdLogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DeviceCmdLogAdapter(List<String> data) {
        super(R.layout.item_device_cmd_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown exactly as given, with no formatting.
        helper.setText(R.id.tv_item_content, item);
    }
}
