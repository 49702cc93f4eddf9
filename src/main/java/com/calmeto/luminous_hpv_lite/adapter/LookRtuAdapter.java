/*
 * Shows each register as three text columns (name, value and unit) read straight from the bean
 * fields. No formatting is applied, so the value appears exactly as stored and a null field leaves
 * its column empty.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceBean;

import java.util.List;

/**
 * One read register of the device: name, value and unit.
 */
public class LookRtuAdapter extends BaseQuickAdapter<DeviceBean.RtuBean, BaseViewHolder> {

    public LookRtuAdapter(List<DeviceBean.RtuBean> data) {
        super(R.layout.look_rty_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean.RtuBean bean) {
        holder.setText(R.id.look_name, bean.rtuName);
        holder.setText(R.id.look_string, bean.rtuValue);
        holder.setText(R.id.look_unit, bean.rtuRnit);
    }
}
