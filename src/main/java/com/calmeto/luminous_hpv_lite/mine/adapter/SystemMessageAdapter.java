/*
 * Binds each system message record into a row, placing its title, content and appointment time in
 * three text views exactly as the record holds them.
 */
package com.calmeto.luminous_hpv_lite.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.QuerySystemMessageBean;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<QuerySystemMessageBean.SystemRecordsMessageData, BaseViewHolder> {

    public SystemMessageAdapter(int layoutResId, List<QuerySystemMessageBean.SystemRecordsMessageData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuerySystemMessageBean.SystemRecordsMessageData item) {
        helper.setText(R.id.tv_message_title, item.getTitle());
        helper.setText(R.id.tv_message_content, item.getContent());
        // The time string is shown as delivered, with no parsing or formatting here.
        helper.setText(R.id.tv_message_time, item.getAppointmentTime());
    }
}
