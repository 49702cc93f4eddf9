/*
 * Binds each collector item to one row of quary_collector_adapter_layout, choosing a status icon
 * and a display name; the base adapter calls convert once for every row it shows.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.QuaryCollectorInfo;

import java.util.List;

public class QuaryCollectorAdapter extends BaseQuickAdapter<QuaryCollectorInfo.ItemsBean, BaseViewHolder> {


    public QuaryCollectorAdapter(List<QuaryCollectorInfo.ItemsBean> data) {
        super(R.layout.quary_collector_adapter_layout, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, QuaryCollectorInfo.ItemsBean bean) {
        // A status of exactly 0 shows device_yse; every other value, negative ones included, shows
        // device_no.
        if(bean.status==0) {
            holder.setImageResource(R.id.device_icon, R.mipmap.device_yse);
        }else {
            holder.setImageResource(R.id.device_icon, R.mipmap.device_no);
        }
        // Falls back to pn when alias is null or empty, so alias "" with pn "A1" shows "A1".
        holder.setText(R.id.collector_name, TextUtils.isEmpty(bean.alias)?bean.pn:bean.alias);
        holder.setText(R.id.collector_pn, bean.pn);
        holder.setText(R.id.collector_type, bean.typeName);
    }

}
