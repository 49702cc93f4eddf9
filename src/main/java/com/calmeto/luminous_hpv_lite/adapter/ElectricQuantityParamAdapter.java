/*
 * Shows device parameters as a name and a value with its unit, in one of two row layouts. The
 * one-argument constructor gives the standard layout. The two-argument one picks the dark layout
 * when isTdp is true and keeps the flag so convert writes to that layout's view ids.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.QuerySPDeviceLastData.QuerySPDeviceLastParam;

import java.util.List;

/** One device parameter per row: its name, and its value with the unit. */
public class ElectricQuantityParamAdapter extends BaseQuickAdapter<QuerySPDeviceLastParam, BaseViewHolder> {
    /**
     * Must match the layout chosen in the constructor, because the two layouts use different view
     * ids.
     */
    private final boolean isTdp;

    public ElectricQuantityParamAdapter(List<QuerySPDeviceLastParam> list) {
        this(list, false);
    }

    /** isTdp: the dark row of the micro-inverter screens. */
    public ElectricQuantityParamAdapter(List<QuerySPDeviceLastParam> list, boolean isTdp) {
        super(isTdp ? R.layout.item_tdp_real_time_param : R.layout.item_electric_quantity_param, list);
        this.isTdp = isTdp;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuerySPDeviceLastParam item) {
        // A null unit leaves the value bare; otherwise value and unit are joined with no space, so
        // "230" and "V" give "230V".
        String value = item.getUnit() != null ? item.getVal() + item.getUnit() : item.getVal();
        helper.setText(isTdp ? R.id.tv_item_name : R.id.item_tv_title, item.getPar());
        helper.setText(isTdp ? R.id.tv_item_value : R.id.item_tv_value, value);
    }
}
