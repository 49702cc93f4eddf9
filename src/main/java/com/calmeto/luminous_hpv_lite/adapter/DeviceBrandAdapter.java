/*
 * Lists device brands, showing each brand's name in a row.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceBrandInfo;

import java.util.List;

/**
 * Desc: 设备的品牌
 */
public class DeviceBrandAdapter extends BaseQuickAdapter<DeviceBrandInfo.DeviceBrand, BaseViewHolder> {
    public DeviceBrandAdapter(@Nullable List<DeviceBrandInfo.DeviceBrand> data) {
        super(R.layout.device_brand_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBrandInfo.DeviceBrand item) {
        // The same brandName fills both the green_icon view and the device_brnd view, so each row
        // shows the brand name twice.
        helper.setText(R.id.green_icon, item.brandName);
        helper.setText(R.id.device_brnd, item.brandName);
    }
}
