/*
 * Lists a device's historical readings as time and value rows, striping the rows by position.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.LineInfo;

import java.util.List;

/**
 * Desc: 设备的历史数据
 */
public class DeviceDataTimeAdapter extends BaseQuickAdapter<LineInfo.ItemsBean, BaseViewHolder> {

    public DeviceDataTimeAdapter(@Nullable List<LineInfo.ItemsBean> data) {
        super(R.layout.device_time_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineInfo.ItemsBean item) {
        helper.setText(R.id.time, item.ts);
        helper.setText(R.id.data, item.val);
        // Stripes follow the row's layout position, which is read again on every bind. For
        // example, position 0 gets the background color, 1 gets white and 2 gets the background
        // color again.
        int positon = helper.getLayoutPosition();
        if (positon % 2 != 0) {
            helper.setBackgroundResource(R.id.liner, R.color.white);
        } else {
            helper.setBackgroundResource(R.id.liner, R.color.background);
        }
    }
}
