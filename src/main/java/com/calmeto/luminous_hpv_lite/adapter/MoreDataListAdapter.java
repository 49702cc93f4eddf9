/*
 * Shows each string of the given list as the text of one menu row, with nothing else bound.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;

import java.util.List;

/** The entries of a "more" menu, one text per row. */
public class MoreDataListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MoreDataListAdapter(List<String> list) {
        super(R.layout.item_more_data, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Rows follow list order, so a row's position is the index of its string.
        helper.setText(R.id.tv_text, item);
    }
}
