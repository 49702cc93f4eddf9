/*
 * Shows each scanned Bluetooth device as its name and MAC address in one row layout.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.clj.fastble.data.BleDevice;

import java.util.List;

/** Collectors a Bluetooth scan found: name and MAC address, with a connect button. */
public class BleDeviceAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {

    public BleDeviceAdapter(Context context, List<BleDevice> list) {
        super(R.layout.item_ble_device_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BleDevice item) {
        // getName can be null for a device that advertises no name; the row then shows an empty
        // name.
        helper.setText(R.id.tv_device_name, item.getName());
        helper.setText(R.id.tv_mac_address_detail, item.getMac());
    }
}
