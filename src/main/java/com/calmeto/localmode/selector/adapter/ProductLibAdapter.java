/*
 * Draws grouped product lists: each outer row shows a device-type heading and hosts a nested
 * RecyclerView filled by a ProductLibItemAdapter over that group's products. Taps inside a nested
 * list are forwarded to the one ProductItemClickListener registered here, carrying the tapped
 * product's brand name, id, protocol and its position inside the group.
 */
package com.calmeto.localmode.selector.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.selrivia.datalibrary.ProtocolIndustryList;

import java.util.List;

/**
 * 产品库Adapter
 */
public class ProductLibAdapter extends BaseQuickAdapter<ProtocolIndustryList.ProtocolIndustryInfo, BaseViewHolder> {

    public Context context;

    public ProductLibAdapter(Context context, @Nullable List<ProtocolIndustryList.ProtocolIndustryInfo> data) {
        super(R.layout.item_product_list, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProtocolIndustryList.ProtocolIndustryInfo item) {
        helper.setText(R.id.tv_device_type, item.deviceTypeName);

        RecyclerView recyclerView = helper.findView(R.id.rv_item_product);
        // A new inner adapter is built on every bind, so the nested list always shows the current
        // item's productInfo.
        ProductLibItemAdapter adapter = new ProductLibItemAdapter(context, item.productInfo);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The listener is read at tap time, so one set after binding still receives taps; with
            // none set, taps are dropped.
            if (ProductLibAdapter.this.listener != null)
                ProductLibAdapter.this.listener.setItemClickListener(item.productInfo.get(position).brandName, item.productInfo.get(position).id, item.productInfo.get(position).protocol, position);


        });
        recyclerView.setAdapter(adapter);

    }


    private ProductItemClickListener listener;

    public void setOnItemClickListener(ProductItemClickListener L) {
        this.listener = L;
    }

    public interface ProductItemClickListener {

        /**
         * adapterPosition is the index within the group's productInfo list, not within the outer
         * list.
         */
        void setItemClickListener(String string, int id, int protocol, int adapterPosition);

    }
}
