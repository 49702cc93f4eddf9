/*
 * Lists the selectable values of one setting, binding each entry's val text into a single row
 * layout.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.bean.DeviceSettingInfo;

import java.util.List;

/** The choices of a device parameter, one per row. */
public class BottomSettingAdapter extends BaseQuickAdapter<DeviceSettingInfo.DataBean.ItemBean, BaseViewHolder> {

    public BottomSettingAdapter(List<DeviceSettingInfo.DataBean.ItemBean> list) {
        super(R.layout.item_bottom_setting_select, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceSettingInfo.DataBean.ItemBean item) {
        // The row text is the item's val as is, so a null val gives an empty row.
        helper.setText(R.id.setting_name, item.val);
    }
}
