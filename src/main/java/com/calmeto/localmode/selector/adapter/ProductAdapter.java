/*
 * Binds product storage records to rows showing name, device type and brand, plus a product image
 * loaded through Glide. The stored image path is passed through LM_Utils.getImage only when both
 * the record and its image path are non-empty; otherwise an empty string is handed to Glide, and
 * the generic device icon is used whenever loading fails.
 */
package com.calmeto.localmode.selector.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_Utils;
import com.selrivia.datalibrary.DeviceStorageList;

import java.util.List;

/**
 * 厂商型号Adapter
 */
public class ProductAdapter extends BaseQuickAdapter<DeviceStorageList.DeviceStorage, BaseViewHolder> {

    public Context context;

    public ProductAdapter(@Nullable List<DeviceStorageList.DeviceStorage> data, Context context) {
        super(R.layout.item_product, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeviceStorageList.DeviceStorage proModel) {
        holder.setText(R.id.tv_product_name, proModel.getProductName());
        holder.setText(R.id.tv_product_model, proModel.getDeviceTypeName());
        holder.setText(R.id.tv_product_firm, proModel.getProductBrand());

        // Starting from an empty string means a missing image reaches Glide as "" rather than
        // null.
        String url = "";
        if (!EmptyUtils.isEmpty(proModel)&&!EmptyUtils.isEmpty(proModel.getProductImg())) {
              url = LM_Utils.getImage(proModel.getProductImg());
        }
        //            加载图片
        Glide.with(context).load(url).error(R.mipmap.icon_currency_device)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into((ImageView) holder.getView(R.id.img_product_icon));


    }
}
