/*
 * Binds scanned Bluetooth devices into rows that show name, PN and the outcome of an earlier add
 * attempt. For each row, convert reads the stored "pn_list" results and resets the row to its
 * layout look. It then finds the first stored entry whose pnCode equals the device's PN and maps
 * that entry's state code to a status text, colour and icon.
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

public class BleDeviceAdapter extends BaseQuickAdapter<BtParseInfo, BaseViewHolder> {

    private Context mContext;

    public BleDeviceAdapter(Context context, List<BtParseInfo> data) {
        super(R.layout.item_ble_device, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BtParseInfo itemData) {
        // The list is read again for every bound row, so each row reflects the stored list at bind
        // time; a null or empty list leaves the row in its reset look.
        List<NetWorkFailInfo> pnBeans = DevicePreferencesUtils.getBeanData("pn_list", NetWorkFailInfo.class);
        // A recycled row starts from the layout's state: views hidden, no text, layout color, add icon.
        TextView stateView = holder.getView(R.id.tv_device_state);
        // The tag caches the layout's original text colours the first time this view is bound, so
        // a row recycled from a success entry loses the blue colour.
        if (stateView.getTag() == null) {
            stateView.setTag(stateView.getTextColors());
        }
        stateView.setTextColor((ColorStateList) stateView.getTag());
        holder.setText(R.id.tv_device_state, "");
        holder.setGone(R.id.tv_device_state, true);
        holder.setGone(R.id.img_state, true);
        holder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_ble_add_device));
        if (pnBeans == null || pnBeans.isEmpty()) {
            holder.setGone(R.id.tv_device_state, true);
            holder.setGone(R.id.img_state, true);
            holder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_ble_add_device));
        } else {
            for (int i = 0; i < pnBeans.size(); i++) {
                // Because of the break, only the first matching entry is used; a PN with no entry
                // keeps the reset look.
                if (itemData.getLocalPN().equals(pnBeans.get(i).pnCode)) {
                    holder.setGone(R.id.tv_device_state, false);
                    // The small state icon is hidden for the success codes 1, 3 and 7 and shown
                    // for every other stored code.
                    holder.setGone(R.id.img_state, pnBeans.get(i).state == 1  ||pnBeans.get(i).state == 3|| pnBeans.get(i).state == 7);
                    // A code outside 0, 1, 2, 3, 4, 6 and 7 leaves the visible state text empty
                    // but still gets the icon and the confirm image.
                    if (pnBeans.get(i).state == 2) {
                        holder.setText(R.id.tv_device_state, mContext.getString(R.string.add_device_not_device));
                    } else if (pnBeans.get(i).state == 0) {
                        holder.setText(R.id.tv_device_state, mContext.getString(R.string.mobile_phone_disconnect));
                    } else if (pnBeans.get(i).state == 4) {
                        holder.setText(R.id.tv_device_state, mContext.getString(R.string.collector_bt_router));
                    } else if (pnBeans.get(i).state == 6) {
                        holder.setText(R.id.tv_device_state, mContext.getString(R.string.router_not_cloud));
                    } else if (pnBeans.get(i).state == 1 || pnBeans.get(i).state == 3 || pnBeans.get(i).state == 7) {//添加成功
                        holder.setText(R.id.tv_device_state, mContext.getString(R.string.add_yes));
                        holder.setTextColor(R.id.tv_device_state, ContextCompat.getColor(mContext, R.color.color_5B8FF9));
                    }
                    // Any matched entry swaps the add icon for the confirm icon, whatever its
                    // code.
                    holder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_add_device_not_device_confirm));
                    break;
                }
            }
        }
        try {
            // getBytes uses the platform charset, which is UTF-8 on Android, so decoding as UTF-8
            // gives back the same name; UTF-8 is a required charset, so the catch is not reached
            // in practice.
            holder.setText(R.id.tv_device_name, new String(itemData.getLocalName().getBytes(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        holder.setText(R.id.tv_mac_address_detail, itemData.getLocalPN());
    }
}
