/*
 * Fills each row of a fixed layout with a brand's name, writing the same brandName value into two
 * views of that row.
 */
package com.calmeto.localmode.selector.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.selrivia.datalibrary.DeviceBrandInfo;

import java.util.List;

public class DeviceBrandAdapter extends BaseQuickAdapter<DeviceBrandInfo.DeviceBrand, BaseViewHolder> {

    public DeviceBrandAdapter(List<DeviceBrandInfo.DeviceBrand> list) {
        super(R.layout.device_brand_adapter, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceBrandInfo.DeviceBrand deviceBrand) {
        // setText is applied to both ids, so each must resolve to a TextView in the layout.
        baseViewHolder.setText(R.id.green_icon, deviceBrand.brandName);
        baseViewHolder.setText(R.id.device_brnd, deviceBrand.brandName);

    }
}
