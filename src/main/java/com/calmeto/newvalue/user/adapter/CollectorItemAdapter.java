/*
 * Shows a list of data-collector items, one row per item, binding each item's pn field to the
 * tv_item_pn text view in item_collector_pn.
 */
package com.calmeto.newvalue.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luminous.HPVLite.R;
import com.selrivia.datalibrary.DataCollectorInfo.DataCollectorItemInfo;

import java.util.List;

public class CollectorItemAdapter  extends BaseQuickAdapter<DataCollectorItemInfo, BaseViewHolder> {

    public CollectorItemAdapter(List<DataCollectorItemInfo> data) {
        super(R.layout.item_collector_pn,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCollectorItemInfo item) {
        // pn is read as a public field, and each call of convert writes it into the row being
        // bound.
        helper.setText(R.id.tv_item_pn, item.pn);
    }
}
