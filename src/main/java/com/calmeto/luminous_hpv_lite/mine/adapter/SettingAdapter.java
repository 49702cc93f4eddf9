/*
 * Fills one settings row from a SettingItemData with its icon, name, optional hint and a "more"
 * arrow.
 */
package com.calmeto.luminous_hpv_lite.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.SettingItemData;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingItemData, BaseViewHolder> {

    public SettingAdapter(int layoutResId, List<SettingItemData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingItemData item) {
        // The icon is always set, so every item needs a valid drawable id.
        helper.setImageResource(R.id.img_setting_icon, item.getSrc());
        helper.setText(R.id.tv_setting_name, item.getSettingName());
        // An empty hint leaves the hint view's current text in place.
        if (!TextUtils.isEmpty(item.getSettingHint()))
            helper.setText(R.id.tv_setting_hint, item.getSettingHint());
        // The arrow is gone unless isMore is true.
        helper.setGone(R.id.img_more, !item.isMore());
    }
}
