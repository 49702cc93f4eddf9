/*
 * Renders each selectable parameter as "name(unit)" text beside a checked or unchecked box chosen
 * by isChoose.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceParameterSelectionData;

import java.util.List;

public class ParameterSelectionAdapter extends BaseQuickAdapter<DeviceParameterSelectionData, BaseViewHolder> {
    
    public ParameterSelectionAdapter(int layoutResId, @Nullable List<DeviceParameterSelectionData> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceParameterSelectionData deviceParameterSelectionData) {
        // Example: name "Power" with getUint "kW" shows "Power(kW)". A null part is printed as
        // "null" by string concatenation.
        baseViewHolder.setText(R.id.tv_parameter_name, deviceParameterSelectionData.getName() + "(" + deviceParameterSelectionData.getUint() + ")");
        baseViewHolder.setImageResource(R.id.iv_select, deviceParameterSelectionData.isChoose() ? R.drawable.ic_checkbox : R.drawable.ic_uncheckbox);
    }
}
