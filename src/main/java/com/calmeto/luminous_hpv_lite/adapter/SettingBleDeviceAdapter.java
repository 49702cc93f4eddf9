/*
 * Shows RspKeyVal entries, one setting_device_ble_layout row each, putting only the entry's val
 * into the setting text view.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.able.RspKeyVal;

import java.util.List;

public class SettingBleDeviceAdapter extends BaseQuickAdapter<RspKeyVal, BaseViewHolder> {

    public SettingBleDeviceAdapter(List<RspKeyVal> data) {
        super(R.layout.setting_device_ble_layout, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, RspKeyVal rspKeyVal) {
        holder.setText(R.id.setting, rspKeyVal.val);

    }


}
