/*
 * Binds each AlarmPopupBean in a list to one row of item_alarm_hint_layout, putting its key and
 * its value into two text views. BaseQuickAdapter handles inflation and recycling, and it calls
 * convert for each bound row.
 */
package com.calmeto.localmode.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.calmeto.localmode.bean.AlarmPopupBean;

import java.util.List;

public class AlarmHintPopupAdapter extends BaseQuickAdapter<AlarmPopupBean, BaseViewHolder> {
    public AlarmHintPopupAdapter(List<AlarmPopupBean> data) {
        super(R.layout.item_alarm_hint_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmPopupBean item) {
        helper.setText(R.id.tv_alarm_key, item.getAlarmKey());
        helper.setText(R.id.tv_alarm_value, item.getAlarmValue());
    }
}
