/*
 * Lists the RTU entries of a DeviceControlBean as rows showing the entry name, a timestamp, and a
 * trailing icon that appears only for entries flagged isEnum.
 */
package com.calmeto.localmode.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.calmeto.localmode.bean.DeviceControlBean;
import com.mivovex.utils.DateUtil;

import java.util.List;

public class DeviceControlAdapter extends BaseQuickAdapter<DeviceControlBean.RtuBean, BaseViewHolder> {

    private Context mContext;

    public DeviceControlAdapter(List<DeviceControlBean.RtuBean> data, Context context) {
        super(R.layout.item_device_control_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceControlBean.RtuBean rtuBean) {
        helper.setText(R.id.device_name, rtuBean.rtuName);
        // The time comes from the clock at the moment the row is bound, not from the bean, so rows
        // bound at different moments can show different times.
        helper.setText(R.id.data_time, DateUtil.getYyyyMmDdHmss());
        if (rtuBean.isEnum) {
            helper.getView(R.id.right_icon).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.right_icon).setVisibility(View.INVISIBLE);
        }
    }
}
