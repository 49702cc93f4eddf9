/*
 * Shows each ProtocolInfo.RecordsBean in protocol_item as a single line that joins devtype and
 * devcode with a dash.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.ProtocolInfo;

import java.util.List;

public class ProtocolAdapter extends BaseQuickAdapter<ProtocolInfo.RecordsBean, BaseViewHolder> {
    public ProtocolAdapter(List<ProtocolInfo.RecordsBean> list) {
        super(R.layout.protocol_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProtocolInfo.RecordsBean item) {

        // For devtype "A" and devcode "01" the text is "A-01"; because the fields are
        // concatenated, a null field shows as "null".
        helper.setText(R.id.protocol_name, item.devtype + "-" + item.devcode);




    }
}
