/*
 * Shows one row per RtuBean in time_data_adapter_layout with its rtuName, time, rtuValue and
 * rtuRnit.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceBean;
import com.mivovex.utils.ext.StringUtils;

import java.util.List;

public class TimeDataAdapter extends BaseQuickAdapter<DeviceBean.RtuBean, BaseViewHolder> {

    public TimeDataAdapter(List<DeviceBean.RtuBean> list) {
        super(R.layout.time_data_adapter_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean.RtuBean itemBean) {
        holder.setText(R.id.device_name, itemBean.rtuName);

        holder.setText(R.id.data_time, itemBean.time);

        // Only the value goes through StringUtils.subZeroAndDot before display; the name, time and
        // rtuRnit are shown exactly as they arrive.
        holder.setText(R.id.dian_ya, StringUtils.subZeroAndDot(itemBean.rtuValue));

        holder.setText(R.id.dan_wei,itemBean.rtuRnit);



    }

}
