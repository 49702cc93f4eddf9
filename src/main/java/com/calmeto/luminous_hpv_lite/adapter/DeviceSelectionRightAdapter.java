/*
 * Shows the device products for a two-pane device picker. Each row shows an image loaded by
 * GlideUtil, a name, an id and a brand.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.selrivia.datalibrary.DeviceStorageList;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public class DeviceSelectionRightAdapter extends BaseQuickAdapter<DeviceStorageList.DeviceStorage, BaseViewHolder> {

    public DeviceSelectionRightAdapter(@Nullable List<DeviceStorageList.DeviceStorage> data) {
        super(R.layout.item_device_selection_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceStorageList.DeviceStorage item) {
        ImageView imageView = helper.getView(R.id.img_currency_device);
        // BitmapUtil.getImgUrl builds the address from the item's img value, and
        // icon_currency_device is handed to GlideUtil as the default image for the row.
        GlideUtil.loadImage(imageView, BitmapUtil.getImgUrl(item.getImg()), R.mipmap.icon_currency_device);

        helper.setText(R.id.tv_device_name, item.getProductName());
        // The model field shows the item's numeric id. String.valueOf makes setText take it as
        // text rather than as a resource id.
        helper.setText(R.id.tv_device_model, String.valueOf(item.getId()));
        helper.setText(R.id.tv_device_company, item.getProductBrand());
    }
}
