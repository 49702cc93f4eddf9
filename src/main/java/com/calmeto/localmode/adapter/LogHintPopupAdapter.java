/*
 * Lists plain log strings, one per row of item_log_hint_layout, writing each string unchanged into
 * the row's single text view.
 */
package com.calmeto.localmode.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;

import java.util.List;

public class LogHintPopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LogHintPopupAdapter(List<String> data) {
        super(R.layout.item_log_hint_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_log, item);
    }
}
