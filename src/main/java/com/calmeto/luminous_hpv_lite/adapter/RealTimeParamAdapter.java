/*
 * Shows one real-time parameter per row as a name and a value label; a constructor flag switches
 * the row layout between item_tdp_real_time_param and item_real_time_param.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceRealTimeInfo;

import java.util.List;

public class RealTimeParamAdapter extends BaseQuickAdapter<DeviceRealTimeInfo, BaseViewHolder> {

    public RealTimeParamAdapter(List<DeviceRealTimeInfo> deviceRealTimeInfoList) {
        super(R.layout.item_real_time_param, deviceRealTimeInfoList);
    }

    public RealTimeParamAdapter(List<DeviceRealTimeInfo> deviceRealTimeInfoList, boolean ISTDP) {
        super(ISTDP ? R.layout.item_tdp_real_time_param : R.layout.item_real_time_param, deviceRealTimeInfoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceRealTimeInfo item) {
        helper.setText(R.id.tv_item_name,item.getTitle());
        // With a non-null unit the two are joined with no space, so "220" and "V" become "220V"; a
        // null unit shows the value alone.
        helper.setText(R.id.tv_item_value,item.getUnit()!=null ? item.getVal() + item.getUnit() : item.getVal());
    }
}
