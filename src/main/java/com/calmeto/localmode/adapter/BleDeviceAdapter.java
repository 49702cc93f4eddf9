/*
 * Shows scanned BLE devices as rows with the name, the getLocalPN value and a connection label. On
 * every bind it asks the shared BleManager whether that row's device is connected at that moment.
 */
package com.calmeto.localmode.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.calmeto.localmode.R;
import com.calmeto.ble.constant.BtParseInfo;

import java.util.List;

public class BleDeviceAdapter extends BaseQuickAdapter<BtParseInfo, BaseViewHolder> {
    /**
     * Used only to look up the localized status strings in convert.
     */
    private Context mContext;
    public BleDeviceAdapter(Context mContext, List<BtParseInfo> list) {
        super(R.layout.item_ble_scan_device_layout, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BtParseInfo ifo) {
        // The linked label and its color need all three checks to pass. A null item, a missing
        // bluetooth manager or a disconnected device each get the unlinked label and its color.
        // The status is read only at bind time, so it changes on screen only when the row is bound
        // again.
        if (ifo != null && BleManager.getInstance().getBluetoothManager() != null && BleManager.getInstance().isConnected(ifo.getBleDevice())){
            holder.setText(R.id.tv_current_connect_status_re,mContext.getString(R.string.linked));
            holder.setTextColor(R.id.tv_current_connect_status_re, Color.parseColor("#5B8FF9"));
        } else {
            holder.setText(R.id.tv_current_connect_status_re,mContext.getString(R.string.dis_licked));
            holder.setTextColor(R.id.tv_current_connect_status_re, Color.parseColor("#707973"));
        }
        holder.setText(R.id.tv_device_name,ifo.getLocalName());
        holder.setText(R.id.tv_mac_address_detail,ifo.getLocalPN());
    }
}
