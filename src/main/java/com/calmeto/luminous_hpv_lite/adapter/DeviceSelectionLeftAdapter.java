/*
 * Shows the device type categories for a two-pane device picker, marking the selected type with a
 * visible side bar and a darker background.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceTypeList;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.List;

public class DeviceSelectionLeftAdapter extends BaseQuickAdapter<DeviceTypeList.DeviceType, BaseViewHolder> {

    public DeviceSelectionLeftAdapter(@Nullable List<DeviceTypeList.DeviceType> data) {
        super(R.layout.item_device_selection_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceTypeList.DeviceType item) {
        // getDeviceTypeName is shown when LanguageUtil.checkLanguageZh() returns true, otherwise
        // getDeviceTypeEname is shown.
        helper.setText(R.id.tv_name, LanguageUtil.checkLanguageZh() ? item.getDeviceTypeName() : item.getDeviceTypeEname());
        // The selected flag drives both the side marker and the background. The library's
        // setVisible hides the marker as invisible, so it keeps its space and the text does not
        // shift.
        helper.setVisible(R.id.view_left, item.isSelected());
        if (item.isSelected()) {
            helper.setBackgroundResource(R.id.ll_item_left, R.color.color_fa008860);
        } else {
            helper.setBackgroundResource(R.id.ll_item_left, R.color.color_0D008860);
        }
    }
}
