/*
 * Lists RspKeyVal entries as rows of setting_device_ble_layout. Each row shows the entry's val
 * field in its setting text view and nothing else from the entry.
 */
package com.calmeto.localmode.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.calmeto.luminous_hpv_lite.able.RspKeyVal;

import java.util.List;

public class SettingBleDeviceAdapter extends BaseQuickAdapter<RspKeyVal, BaseViewHolder> {
    public SettingBleDeviceAdapter(@Nullable List<RspKeyVal> data) {
        super(R.layout.setting_device_ble_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RspKeyVal rspKeyVal) {
        baseViewHolder.setText(R.id.setting,rspKeyVal.val);
    }
}
