/*
 * Fills one warning row: the code goes in the name slot, the SN in the device slot and the numeric
 * level in the type slot. The handled flag picks between the two status strings.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.WarningInfo;

import java.util.List;

/**
 * Each row shows one warning of a device: code, level, description, time and whether it was
 * handled.
 */
public class DeviceWarningAdapter extends BaseQuickAdapter<WarningInfo.ItemsBean, BaseViewHolder> {

    public DeviceWarningAdapter(List<WarningInfo.ItemsBean> data) {
        super(R.layout.warning_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WarningInfo.ItemsBean bean) {
        holder.setText(R.id.warning_name, bean.code);
        holder.setText(R.id.device_name, bean.sn);
        // level is converted to its decimal text, so 3 becomes "3"; passing the int directly would
        // make setText treat it as a string resource id.
        holder.setText(R.id.warning_type, String.valueOf(bean.level));
        holder.setText(R.id.warning_miao_su, bean.desc);
        holder.setText(R.id.warning_time, bean.gts);
        holder.setText(R.id.chu_li_text, bean.handle ? R.string.yi_chu_li : R.string.wei_chu_li);
    }
}
