/*
 * Binds a list of TimeZoneBean entries into rows of R.layout.time_list_layout through
 * BaseQuickAdapter, which calls convert once for each row it shows.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.TimeZoneBean;

import java.util.List;

public class TimeSelectAdapter extends BaseQuickAdapter<TimeZoneBean, BaseViewHolder> {
    public TimeSelectAdapter(List<TimeZoneBean> listLanguage) {
        super(R.layout.time_list_layout, listLanguage);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeZoneBean data) {
        helper.setText(R.id.time_zone_encoding, data.timeZoneEncoding);
        // The checkmark shows only for entries whose isSelect flag is set, so changing the
        // selection means updating the beans and then refreshing the adapter.
        helper.setVisible(R.id.iv_selected, data.isSelect);
    }
}
