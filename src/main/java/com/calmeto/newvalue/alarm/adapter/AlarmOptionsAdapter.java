/*
 * Binds each tab option row: the selected flag drives the icon's visibility and the name's size,
 * boldness and skin text color together, while the badge view follows the badge flag alone. Each
 * convert call sets every one of these for both flag values, so a recycled row keeps nothing from
 * the item it showed before.
 */
package com.calmeto.newvalue.alarm.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luminous.HPVLite.R;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.TabOptionsData;

import java.util.List;

public class AlarmOptionsAdapter extends BaseQuickAdapter<TabOptionsData, BaseViewHolder> {
    public AlarmOptionsAdapter(int layoutResId, List<TabOptionsData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabOptionsData
            item) {
        helper.setVisible(R.id.iv_icon, item.isSelect());
        TextView optionNameText = helper.getView(R.id.tv_options_name);
        optionNameText.setText(item.getName());
        // A bare number is taken as sp, so selected names show at 20sp and others at 16sp.
        optionNameText.setTextSize(item.isSelect()?20:16);
        helper.setVisible(R.id.tv_badge, item.isBadge());
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.textColor(item.isSelect()? com.calmeto.ble.R.attr.On_background:com.calmeto.ble.R.attr.On_surface_variant);
        QMUISkinHelper.setSkinValue(optionNameText, builder);

        builder.release();
        optionNameText.getPaint().setFakeBoldText(item.isSelect());//加粗

    }
}
