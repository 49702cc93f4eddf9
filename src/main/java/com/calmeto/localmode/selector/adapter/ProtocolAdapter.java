/*
 * Lists protocol records, labelling each row with its device type and device code joined by a
 * hyphen.
 */
package com.calmeto.localmode.selector.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.selrivia.datalibrary.ProtocolInfo;

import java.util.List;

/**
 * 所有协议Adapter
 */
public class ProtocolAdapter extends BaseQuickAdapter<ProtocolInfo.RecordsBean, BaseViewHolder> {

    public ProtocolAdapter(@Nullable List<ProtocolInfo.RecordsBean> data) {
        super(R.layout.item_protocol, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProtocolInfo.RecordsBean deviceBrand) {
        // devtype "AB" and devcode 12 give "AB-12"; a null devtype appears as "null" through
        // string concatenation.
        holder.setText(R.id.protocol_name, deviceBrand.devtype + "-" + deviceBrand.devcode);

    }


}
