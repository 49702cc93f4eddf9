/*
 * Renders each collector load slot as a row in a list, showing its number and switching the icon,
 * text color and row background by whether the slot is connected.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.LoadTagInfo;

import java.util.List;

/**
 * Desc: 采集器负载
 */
public class CollectorLoadAdapter extends BaseQuickAdapter<LoadTagInfo, BaseViewHolder> {
    public CollectorLoadAdapter(@Nullable List<LoadTagInfo> data) {
        super(R.layout.collector_load_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadTagInfo item) {
        // num is turned into text so that the String form of setText is used for the label.
        helper.setText(R.id.link_num, item.num + "");

        // 是否连接
        if (item.isTrue) {
            // Each branch sets all three of icon, text color and background, so a recycled row
            // never keeps the look from its earlier item.
            helper.setBackgroundResource(R.id.link_icon, R.drawable.collecotr_link);
            helper.setTextColor(R.id.link_num, Color.parseColor("#BFC1C3"));
            helper.setBackgroundResource(R.id.link_liner, R.color.white);
        } else {
            // A reused row gets the free look back (as CollectorLoadPopup.danSelect resets it).
            helper.setBackgroundResource(R.id.link_icon, R.drawable.collector_link_yes);
            helper.setTextColor(R.id.link_num, Color.parseColor("#818283"));
            helper.setBackgroundResource(R.id.link_liner, R.color.background);
        }
    }
}
