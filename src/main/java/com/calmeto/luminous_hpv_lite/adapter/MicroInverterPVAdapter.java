/*
 * Shows PV parameters in the dark or the standard row layout, chosen once at construction. Both
 * layouts use the same name and value view ids, so convert needs no flag.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.MicroInverterPVInfo;

import java.util.List;

/** One parameter of a PV device per row: its name, and its value with the unit. */
public class MicroInverterPVAdapter extends BaseQuickAdapter<MicroInverterPVInfo.BasesDTO, BaseViewHolder> {

    public MicroInverterPVAdapter(List<MicroInverterPVInfo.BasesDTO> list, boolean isTdp) {
        super(isTdp ? R.layout.item_tdp_real_time_param : R.layout.item_real_time_param, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroInverterPVInfo.BasesDTO item) {
        helper.setText(R.id.tv_item_name, item.name);
        // A null unit shows the bare value; otherwise the two are joined with no space, so "12.5"
        // and "A" give "12.5A".
        helper.setText(R.id.tv_item_value, item.unit != null ? item.val + item.unit : item.val);
    }
}
