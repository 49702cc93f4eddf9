/*
 * Binds one product per row with its name, brand and cover image, loaded through GlideUtil with
 * the generic device icon as placeholder. Relative image paths are turned into full addresses by
 * getImgUrl before loading.
 */
package com.calmeto.localmode.selector.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.selrivia.datalibrary.ProtocolIndustryList;
import com.selrivia.frame10.constants.Constants;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

/**
 * 产品库Adapter
 */
public class ProductLibItemAdapter extends BaseQuickAdapter<ProtocolIndustryList.IndustryInfo, BaseViewHolder> {

    public Context context;

    public ProductLibItemAdapter(Context context, @Nullable List<ProtocolIndustryList.IndustryInfo> data) {
        super(R.layout.item_product_lib, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProtocolIndustryList.IndustryInfo item) {

        helper.setText(R.id.tv_product_name, item.productName);
        helper.setText(R.id.tv_product_firm, item.brandName);

        GlideUtil.loadImage( (ImageView) helper.getView(R.id.img_product_icon),getImgUrl( item.productCoverImg),R.mipmap.icon_currency_device);


    }

    public static String getImgUrl(String url) {

        if (StringUtils.isEmpty(url)) {
            url = "";
        } else {
            if (!url.contains("http://") && !url.contains("https://")) {
                url = Constants.IMG_URL  + url;
            }
        }
        return url;
    }
}
