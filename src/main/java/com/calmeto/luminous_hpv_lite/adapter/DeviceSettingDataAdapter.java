/*
 * Lists the configurable units of a device, showing each unit's name, a timestamp and an arrow
 * icon for units whose isEnum flag is set.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.able.SettingDeviceBean;
import com.mivovex.utils.DateUtil;

import java.util.List;

public class DeviceSettingDataAdapter extends BaseQuickAdapter<SettingDeviceBean.RtuBean, BaseViewHolder> {
    private Context mContext;

    public DeviceSettingDataAdapter(@Nullable List<SettingDeviceBean.RtuBean> data, Context context) {
        super(R.layout.setting_data_adapter_layout, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingDeviceBean.RtuBean item) {
        helper.setText(R.id.device_name, item.rtuName);
        // The timestamp is the current time when the row is bound, not a value stored on the item,
        // so it changes whenever the row is rebound.
        helper.setText(R.id.data_time, DateUtil.getYyyyMmDdHmss());
        // Both branches set the icon's visibility, so a recycled row is reset. INVISIBLE keeps the
        // icon's space, so all rows stay aligned.
        if (item.isEnum) {
            helper.getView(R.id.right_icon).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.right_icon).setVisibility(View.INVISIBLE);
        }
    }
}
