/*
 * Shows each scanned mesh device as a card in a RecyclerView, with its mesh address and UUID, a
 * progress bar driven by its networking state, its latest log line, an add result and an
 * expandable full log. Selection is kept twice: in each device's selected flag and in the parallel
 * Boolean list selectList, which must be sized with setSelectList before cards are tapped. One
 * shared click listener reads the position stored in a view's tag. A tap on the info row toggles
 * that device's log list, and a tap on the add button marks the device WAITING and asks the
 * hosting scan activity to provision the next one.
 */
package com.calmeto.luminous_hpv_lite.balcony_storage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.BaseRecyclerViewAdapter;
import com.calmeto.luminous_hpv_lite.adapter.LogInfoAdapter;
import com.calmeto.luminous_hpv_lite.mesh.NetworkingDevice;
import com.calmeto.luminous_hpv_lite.mesh.NetworkingState;
import com.calmeto.luminous_hpv_lite.mesh.NodeInfo;
import com.selrivia.frame10.constants.Constants;
import com.telink.ble.mesh.core.MeshUtils;
import com.telink.ble.mesh.util.Arrays;
import com.telink.ble.mesh.util.LogInfo;

import java.util.ArrayList;
import java.util.List;

public class YTGCDeviceProvisionListAdapter extends BaseRecyclerViewAdapter<YTGCDeviceProvisionListAdapter.ViewHolder> {

    /**
     * Used to inflate rows, resolve strings and build the log adapters, and cast to the scan
     * activity when the add button is tapped, so it must be that activity.
     */
    private Context mContext;

    private List<NetworkingDevice> mDevices;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Written by setProcessing, which also redraws every row.
     */
    boolean processing = false;

    /**
     * Entry i holds the checked state of device i, so its size must match mDevices before any card
     * tap or select-all call writes into it by index.
     */
    private List<Boolean> selectList;

    /**
     * Only the list's size is used, and every entry starts unchecked; for three devices the result
     * is [false, false, false].
     */
    public void setSelectList(List<NetworkingDevice> list) {
        this.selectList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            selectList.add(false);
        }
        notifyDataSetChanged();
    }

    public List<Boolean> getSelectList() {
        return selectList;
    }

    public void setProcessing(boolean processing) {
        this.processing = processing;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself, so later changes to it show after the next notify call.
     */
    public YTGCDeviceProvisionListAdapter(Context context, List<NetworkingDevice> devices) {
        mContext = context;
        mDevices = devices;
        notifyDataSetChanged();
    }

    /**
     * Replaces the device list but leaves selectList as it was, so callers whose list changes size
     * need to call setSelectList again.
     */
    public void setData(List<NetworkingDevice> devices) {
        mDevices = devices;
        notifyDataSetChanged();
    }

    @Override
    public YTGCDeviceProvisionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Constants.isTdp picks the row layout, and both layouts need every id looked up below,
        // since a missing id leaves that holder field null.
        View v = LayoutInflater.from(mContext).inflate(Constants.isTdp ? R.layout.item_tdp_device_provision : R.layout.item_device_provision_ytgc, parent, false);
        YTGCDeviceProvisionListAdapter.ViewHolder
                holder = new YTGCDeviceProvisionListAdapter.ViewHolder(v);
        holder.tvDeviceInfo = v.findViewById(R.id.tv_device_info);
        holder.tvState = v.findViewById(R.id.tv_state);
        holder.pbProvision = v.findViewById(R.id.pb_provision);
        holder.llInfo = v.findViewById(R.id.ll_info);
        holder.tvLogLatest = v.findViewById(R.id.tv_log_latest);
        holder.tvLogLatest1 = v.findViewById(R.id.tv_log_latest1);
        holder.btnAdd = v.findViewById(R.id.btn_add);
        holder.ivCert = v.findViewById(R.id.iv_cert);
        holder.cbDevice = v.findViewById(R.id.cb_device);
        holder.cardView = v.findViewById(R.id.cardview);
        holder.tvAddResult = v.findViewById(R.id.tv_add_result);
        holder.tvFailureDescription = v.findViewById(R.id.tv_failure_description);
        holder.rvNetworkingLog = v.findViewById(R.id.rv_networking_log);
        return holder;
    }


    @Override
    public int getItemCount() {
        // A null list shows as zero rows rather than failing.
        return mDevices == null ? 0 : mDevices.size();
    }

    @Override
    public void onBindViewHolder(final YTGCDeviceProvisionListAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        NetworkingDevice meshDevice = mDevices.get(position);
        NodeInfo nodeInfo = meshDevice.nodeInfo;

        // A mesh address of -1 shows as "[Unallocated]"; any other value is four uppercase hex
        // digits, so 10 becomes "0x000A".
        String macStr = mContext.getString(R.string.device_prov_desc,
                nodeInfo.meshAddress == -1 ? "[Unallocated]" :
                        ("0x" + String.format("%04X", nodeInfo.meshAddress)),
                Arrays.bytesToHexString(nodeInfo.deviceUUID));

        // The MAC line is added only when the device reports a non-empty MAC address.
        if (!TextUtils.isEmpty(nodeInfo.macAddress)) {
            macStr = macStr + ("\nmac: " + nodeInfo.macAddress);
        }
        holder.tvDeviceInfo.setText(macStr);
        String uuidStr =
                Arrays.bytesToHexString(nodeInfo.deviceUUID);
        uuidStr = uuidStr.toUpperCase();

        holder.tvState.setText(meshDevice.state.desc);

        holder.cbDevice.setChecked(meshDevice.selected);

        // The checkbox cannot take taps itself, so selection changes only through the card
        // listener below, which keeps both selection stores in step.
        holder.cbDevice.setClickable(false);

        // The certificate icon is shown only when the device's OOB info marks certificate support.
        boolean supportCert = MeshUtils.isCertSupported(meshDevice.oobInfo);
        holder.ivCert.setVisibility(supportCert ? View.VISIBLE : View.GONE);


        // IDLE and WAITING hide the bar. A finished failure shows secondary 100 and primary 0, a
        // bound node shows 100 and 0, and an unbound one shows 50 over 100. The final call sets
        // indeterminate to isProcessing in every visible case.
        if (meshDevice.state == NetworkingState.IDLE) {
            holder.pbProvision.setVisibility(View.GONE);
        } else if (meshDevice.state == NetworkingState.WAITING) {
            holder.pbProvision.setVisibility(View.GONE);
        } else {
            holder.pbProvision.setVisibility(View.VISIBLE);
            if (meshDevice.isProcessing()) {
                holder.pbProvision.setIndeterminate(true);
            } else {
                holder.pbProvision.setIndeterminate(false);
                if (meshDevice.state == NetworkingState.PROVISION_FAIL) {
                    holder.pbProvision.setSecondaryProgress(100);
                    holder.pbProvision.setProgress(0);
                } else {
                    if (meshDevice.nodeInfo.bound) {
                        holder.pbProvision.setProgress(100);
                        holder.pbProvision.setSecondaryProgress(0);
                    } else {
                        holder.pbProvision.setProgress(50);
                        holder.pbProvision.setSecondaryProgress(100);
                    }
                }
            }
            holder.pbProvision.setIndeterminate(meshDevice.isProcessing());
        }

        // Tags carry the bind-time position so the shared listener can find the device.
        holder.btnAdd.setTag(position);
        holder.btnAdd.setOnClickListener(clickListener);

        // Assumes at least one log entry per device, because an empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        int indexLog = meshDevice.logs.size();
        LogInfo logInfo = meshDevice.logs.get(indexLog - 1);

        holder.tvLogLatest.setText(logInfo.tag + " -- " + logInfo.logMessage);

        // the latest log message decides the add result shown on the card
        if (logInfo.logMessage.equals("success")) {
            // isSuccess is set while binding, and the card listener reads it to decide whether
            // taps still toggle selection.
            meshDevice.isSuccess = true;
            holder.tvAddResult.setVisibility(View.VISIBLE);
            holder.tvAddResult.setText(R.string.add_yes);
            holder.tvAddResult.setTextColor(ColorUtils.getColor(R.color.color_4acfab));
            holder.tvFailureDescription.setVisibility(View.GONE);
        } else if (logInfo.logMessage.equals("connect fail")) {
            meshDevice.isSuccess = false;
            holder.tvAddResult.setVisibility(View.VISIBLE);
            holder.tvAddResult.setText(R.string.add_no);
            holder.tvFailureDescription.setVisibility(View.VISIBLE);
            holder.tvAddResult.setTextColor(ColorUtils.getColor(R.color.color_DD3730));
            holder.tvFailureDescription.setText(R.string.link_failed);
        } else if (logInfo.logMessage.equals("provisioning timeout")) {
            meshDevice.isSuccess = false;
            holder.tvAddResult.setVisibility(View.VISIBLE);
            holder.tvAddResult.setText(R.string.add_no);
            holder.tvFailureDescription.setVisibility(View.VISIBLE);
            holder.tvAddResult.setTextColor(ColorUtils.getColor(R.color.color_DD3730));
            holder.tvFailureDescription.setText(R.string.configure_timeout);
        } else {
            // Other messages hide both result views and leave isSuccess as it was.
            holder.tvAddResult.setVisibility(View.GONE);
            holder.tvFailureDescription.setVisibility(View.GONE);
        }

        // The card number is one-based, so position 0 shows "1".
        int index = position + 1;
        holder.tvLogLatest1.setText(String.valueOf(index));

        holder.llInfo.setTag(position);
        holder.llInfo.setOnClickListener(clickListener);

        // Each bind builds a new log adapter over the device's own logs list. Visibility follows
        // logExpand, which the info-row click flips.
        LogInfoAdapter infoAdapter = new LogInfoAdapter(mContext, meshDevice.logs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.rvNetworkingLog.setLayoutManager(layoutManager);
        holder.rvNetworkingLog.setAdapter(infoAdapter);
        holder.rvNetworkingLog.setVisibility(meshDevice.logExpand ? View.VISIBLE : View.GONE);

        // The lambda captures the position from bind time. A successful device only makes the card
        // unclickable. Any other device flips selected, mirrors it into the checkbox and into
        // selectList at that position, then tells the listener if one is set.
        holder.cardView.setOnClickListener(v -> {
            if (meshDevice.isSuccess) {
                holder.cardView.setClickable(false);
            } else {
                meshDevice.selected = !meshDevice.selected;
                holder.cbDevice.setChecked(meshDevice.selected);
                holder.cbDevice.setTag(position);
                selectList.set(position, holder.cbDevice.isChecked());
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemChecked(meshDevice, holder.cbDevice.isChecked(), position);
                }
            }
        });
    }


    /**
     * Updates both selection stores for every device and then redraws. selectList must be at least
     * as long as mDevices.
     */
    public void setAllCheckBoxesSelected(boolean isChecked) {
        for (int a = 0; a < mDevices.size(); a++) {
            mDevices.get(a).setSelected(isChecked);
            selectList.set(a, isChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * Dispatches on the clicked view's id, and the tag must be the Integer position set during
     * binding.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            int id = v.getId();
            if (id == R.id.ll_info) {
                NetworkingDevice meshDevice = mDevices.get(position);
                meshDevice.logExpand = !meshDevice.logExpand;
                // Redraws all rows so the changed logExpand value shows or hides that device's log
                // list.
                notifyDataSetChanged();
            } else if (id == R.id.btn_add) {
                NetworkingDevice meshDevice = mDevices.get(position);
                // The device is set to WAITING before the activity picks the next one to
                // provision. mContext is the scan screen (YTGC or its gateway subclass).
                meshDevice.state = NetworkingState.WAITING;
                ((YTGCScanMeshGatewayNodesActivity) mContext).provisionNext();
            }
        }
    };

    /**
     * May be null; the card listener checks for it before calling.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Fields are filled in onCreateViewHolder, not in this constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDeviceInfo;
        public TextView tvState;
        public ProgressBar pbProvision;
        public View llInfo;
        public TextView tvLogLatest;
        public TextView tvLogLatest1;
        public Button btnAdd;
        public RecyclerView rvNetworkingLog;
        public ImageView ivCert;
        public CheckBox cbDevice;
        public ConstraintLayout cardView;
        public TextView tvAddResult;
        public TextView tvFailureDescription;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Of the two methods, only itemChecked is called from this adapter.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void itemChecked(NetworkingDevice meshDevice, boolean isChecked, int position);
    }
}
