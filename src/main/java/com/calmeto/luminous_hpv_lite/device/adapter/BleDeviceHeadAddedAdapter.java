/*
 * Binds scanned Bluetooth devices into rows like BleDeviceAdapter but reads the stored add results
 * with different state codes. convert reads "pn_list" for each row, resets the row, and applies
 * the first entry whose pnCode equals the device's PN.
 */
package com.calmeto.luminous_hpv_lite.device.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.ble.constant.BtParseInfo;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.NetWorkFailInfo;
import com.calmeto.luminous_hpv_lite.util.DevicePreferencesUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class BleDeviceHeadAddedAdapter extends BaseQuickAdapter<BtParseInfo, BaseViewHolder> {

    private Context mContext;

    public BleDeviceHeadAddedAdapter(Context context, List<BtParseInfo> data) {
        super(R.layout.item_ble_device, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BtParseInfo itemData) {
        List<NetWorkFailInfo> pnBeans = DevicePreferencesUtils.getBeanData("pn_list", NetWorkFailInfo.class);
        // A recycled row starts from the layout's state: icon shown, text hidden and empty in the
        // layout color, add icon. A row whose PN has a stored result shows its text below.
        TextView stateView = holder.getView(R.id.tv_device_state);
        // Caches the layout's original text colours on first bind so a recycled success row drops
        // its blue colour.
        if (stateView.getTag() == null) {
            stateView.setTag(stateView.getTextColors());
        }
        stateView.setTextColor((ColorStateList) stateView.getTag());
        holder.setText(R.id.tv_device_state, "");
        holder.setGone(R.id.img_state, true);
        holder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_ble_add_device));
        // The device icon is made visible here, and no later branch hides it.
        holder.setGone(R.id.img_device_state ,false);
        holder.setGone(R.id.tv_device_state ,true);
        if (pnBeans == null || pnBeans.size() == 0) {
            holder.setGone(R.id.tv_device_state, true);
            holder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_ble_add_device));
        } else {
            for (int i = 0; i < pnBeans.size(); i++) {
                // Because of the break, only the first matching entry counts; a PN with no entry
                // keeps the reset look.
                if (itemData.getLocalPN().equals(pnBeans.get(i).pnCode)) {
                    holder.setGone(R.id.tv_device_state, false);
                    // The state icon is hidden for codes 3 and 4; code 4 has no text branch, so
                    // such a row shows an empty but visible state text and keeps the add icon.
                    holder.setGone(R.id.img_state,pnBeans.get(i).state == 4  || pnBeans.get(i).state == 3);
                    // Only codes 0 and 3 replace the add icon with the confirm icon; codes 1 and 2
                    // set text only.
                    if (pnBeans.get(i).state == 0) {
                        holder.setText(R.id.tv_device_state, mContext.getString(R.string.add_device_not_device));
                        holder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_add_device_not_device_confirm));
                    } else  if (pnBeans.get(i).state == 1) {//wifi断开
                        holder.setText(R.id.tv_device_state, mContext.getString(R.string.router_not_wifi));
                    } else  if (pnBeans.get(i).state == 2) {
                        holder.setText(R.id.tv_device_state, mContext.getString(R.string.router_not_cloud));
                    } else if (pnBeans.get(i).state == 3) {//添加成功
                        holder.setText(R.id.tv_device_state, mContext.getString(R.string.add_yes));
                        // Success is the only case tinted blue; the reset above restores the
                        // cached colours on the next bind.
                        holder.setTextColor(R.id.tv_device_state, ContextCompat.getColor(mContext, R.color.color_5B8FF9));
                        holder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_add_device_not_device_confirm));
                    }
                    break;
                }
            }
        }
        try {
            // The bytes come from the platform charset, UTF-8 on Android, so the decoded name is
            // unchanged; UTF-8 is a required charset, so the catch is not reached in practice.
            holder.setText(R.id.tv_device_name, new String(itemData.getLocalName().getBytes(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        holder.setText(R.id.tv_mac_address_detail, itemData.getLocalPN());
    }
}
