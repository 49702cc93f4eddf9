/*
 * Lists parsed Bluetooth scan results in a RecyclerView, one row per BtParseInfo, showing name, PN
 * and connection status. Connection state is asked from the BleManager singleton each time a row
 * is bound. showLayout lets a caller re-check the whole list, toggle a separate "linked" panel,
 * and rebind every row so the status texts stay current.
 */
package com.calmeto.ble.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.calmeto.ble.R;
import com.calmeto.ble.constant.BtParseInfo;
import com.selrivia.frame10.constants.Constants;

import java.util.List;

public class BleDeviceAdapter extends BaseQuickAdapter<BtParseInfo, BaseViewHolder> {

    private Context mContext;

    public BleDeviceAdapter(Context context, List<BtParseInfo> list) {
        // The row layout is fixed at construction from Constants.isTdp. Changing that flag later
        // does not affect an adapter that already exists.
        super(Constants.isTdp?R.layout.ble_tdp_device_item:R.layout.ble_device_item, list);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BtParseInfo item) {
        // The null checks short-circuit, so isConnected is reached only with a non-null item and
        // an available Bluetooth manager. Any failed check shows the row as not linked.
        if (item != null && BleManager.getInstance().getBluetoothManager() != null && BleManager.getInstance().isConnected(item.getBleDevice())) {
            Log.e("BleDebug","bleDevice = "+item.getLocalName());
            helper.setText(R.id.tv_current_connect_status_re, mContext.getString(R.string.linked));
            helper.setTextColor(R.id.tv_current_connect_status_re, Color.parseColor("#5B8FF9"));
        } else {
            helper.setText(R.id.tv_current_connect_status_re, mContext.getString(R.string.dis_licked));
            // Not-linked text is white in the Tdp layout and grey otherwise, while linked text
            // uses the same blue in both.
            helper.setTextColor(R.id.tv_current_connect_status_re,Constants.isTdp? Color.parseColor("#FFFFFF"):Color.parseColor("#707973"));
        }

        helper.setText(R.id.tv_device_name, item.getLocalName());
        helper.setText(R.id.tv_mac_address_detail, item.getLocalPN());

    }

    /**
     * The panel is shown if at least one device in the list is connected; the loop checks every
     * entry without stopping early. An empty list leaves it GONE.
     */
    public void showLayout(ConstraintLayout clLinkedLayout,List<BtParseInfo> btParseInfoList){
        boolean isConnected=false;
        for (BtParseInfo btParseInfo:btParseInfoList){
            if (BleManager.getInstance().isConnected(btParseInfo.getBleDevice())){
                isConnected=true;
            }
        }
        if (!isConnected){
            clLinkedLayout.setVisibility(View.GONE);
        }else {
            clLinkedLayout.setVisibility(View.VISIBLE);
        }
        // Rebinds all rows so each status label reflects the connection state just checked.
        this.notifyDataSetChanged();
    }

}
