/*
 * Lists a device's settings in three row layouts chosen by each item's tag. The tag is returned as
 * the view type. View holder creation maps 0 to the switch layout, 1 to the click layout and
 * anything else to the edit layout. Each row then gets only its hint text as the label.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.bean.DeviceSettingInfo;

import java.util.List;

/** A device's settable parameters: by tag a switch (0), a choice list (1) or a value to enter (2). */
public class ChildDeviceSettingAdapter extends BaseQuickAdapter<DeviceSettingInfo.DataBean, BaseViewHolder> {

    public ChildDeviceSettingAdapter(List<DeviceSettingInfo.DataBean> list) {
        super(R.layout.device_setting_edit_layout, list);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Tag 2, or an unexpected value such as 5, falls to the edit layout below.
        return getData().get(position).tag;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == 0 ? R.layout.device_setting_off_layout
                : viewType == 1 ? R.layout.device_setting_click_layout : R.layout.device_setting_edit_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceSettingInfo.DataBean item) {
        // All three layouts must contain a setting_name view, since this one call serves every
        // type.
        helper.setText(R.id.setting_name, item.hint);
    }
}
