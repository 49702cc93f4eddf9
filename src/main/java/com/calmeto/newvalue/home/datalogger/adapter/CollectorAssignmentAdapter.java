/*
 * Binds each data collector to one row of item_collector_assignment through BaseQuickAdapter.
 */
package com.calmeto.newvalue.home.datalogger.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luminous.HPVLite.R;
import com.selrivia.datalibrary.DataCollectorInfo.DataCollectorItemInfo;

import java.util.List;

/**
 * Data collectors to assign: PN, type and owner name, with a check mark that follows item.select.
 */
public class CollectorAssignmentAdapter extends BaseQuickAdapter<DataCollectorItemInfo, BaseViewHolder> {

    /**
     * Rows are inflated from item_collector_assignment, and the list is handed to BaseQuickAdapter
     * as its data.
     */
    public CollectorAssignmentAdapter(Context context, List<DataCollectorItemInfo> data) {
        super(R.layout.item_collector_assignment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCollectorItemInfo item) {
        helper.setText(R.id.tv_data_collector_name, item.pn);
        helper.setText(R.id.tv_type, item.typeName);
        helper.setText(R.id.tv_trade, item.didName);
        // The icon is picked again on every bind, so after item.select changes, the row must be
        // rebound before the new mark shows.
        helper.setImageResource(R.id.iv_select, item.select ? R.mipmap.icon_collector_assignment_select
                : R.mipmap.icon_collector_assignment_default);
    }
}
