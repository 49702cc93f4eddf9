/*
 * Feeds a RecyclerView with one row per NetworkingEquipmentInfo, inflating
 * item_networking_equipment and filling its name, status and time texts in setDeviceHolder. Rename
 * and delete taps go to optional listeners registered through the two setters, together with the
 * row position captured when the row was bound. Replacing the list or the name through a setter
 * redraws every row through notifyDataSetChanged.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.TdpVo.NetworkingEquipmentInfo;
import com.mivovex.utils.DateUtil;

import java.util.List;

public class NetworkingEquipmentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<NetworkingEquipmentInfo> list;//列表数据类型
    /**
     * Stored by setDataListName, which also redraws all rows; no row text in this class reads it.
     */
    private String name;
    private OnDeleteClickListener mOnDeleteClickListener;
    private NetworkingEquipmentAdapter.OnRenameClickListener mOnRenameClickListener;

    public NetworkingEquipmentAdapter(Context context, List<NetworkingEquipmentInfo> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Swaps in the caller's list reference and redraws all rows; null is accepted and shows an
     * empty list, because getItemCount then returns 0.
     */
    public void setDataListType(List<NetworkingEquipmentInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    public void setDataListName(String name) {
        this.name = name;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_networking_equipment, parent, false);
        NetworkingEquipmentAdapter.DeviceViewHolder holder = new NetworkingEquipmentAdapter.DeviceViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast below to DeviceViewHolder holds.
        if (holder == null) {
            return;
        }
        setDeviceHolder((NetworkingEquipmentAdapter.DeviceViewHolder) holder, position);
    }


    class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dev_name)
        TextView tvDevName;//设备名称
        @BindView(R.id.tv_networked)
        TextView tvNetWorked;//网络状态
        @BindView(R.id.tv_connected)
        TextView tvConnected;//连接状态
        @BindView(R.id.tv_time)
        TextView tvTime;//网络时间
        @BindView(R.id.tv_rename)
        TextView tvRename;//编辑
        @BindView(R.id.tv_delete)
        TextView tvDelete;//删除
        @BindView(R.id.dev_es_container)
        ConstraintLayout constraintlayout;
        public DeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void setDeviceHolder(NetworkingEquipmentAdapter.DeviceViewHolder holder, int position) {
        // Every value is read from list.get(position), so position must be below the list size.
        holder.tvDevName.setText(list.get(position).getSocketName());
        holder.tvNetWorked.setText(mContext.getString(R.string.networked));
        // Chooses the connected or dis_licked string from isOff(), and the next line hides this
        // view, so the text is set but not shown.
        holder.tvConnected.setText(list.get(position).isOff()?mContext.getString(R.string.connected) :mContext.getString(R.string.dis_licked));
        holder.tvConnected.setVisibility(View.GONE);
        // The time text comes from DateUtil.getYyyyMmDdHmss() at bind time, not from the item.
        holder.tvTime.setText(DateUtil.getYyyyMmDdHmss());
        // The lambda captures position as it was when the row was bound. The listener null check
        // runs on tap, so a listener set after binding still receives clicks.
        holder.tvRename.setOnClickListener(view -> {
            if (mOnRenameClickListener != null) {
                mOnRenameClickListener.onRenameClick(holder.tvDevName,position);
            }
        });

        holder.tvDelete.setOnClickListener(view -> {
            if (mOnDeleteClickListener != null) {
                mOnDeleteClickListener.onDeleteClick(holder.tvDelete,position);
            }
        });


    }
    //删除接口回调
    public interface OnDeleteClickListener {
        void onDeleteClick(TextView tvDelete,int position);
    }
    //删除接口回调
    public void setOnDeleteClickLitener(OnDeleteClickListener onDeleteClickListener) {
        this.mOnDeleteClickListener = onDeleteClickListener;
    }

    // 重命名点击事件接口回调
    public interface OnRenameClickListener {
        void onRenameClick(TextView tvDevName,int position);
    }

    // 重命名点击事件接口回调
    public void setOnRenameClickLitener(OnRenameClickListener onRenameClickListener) {
        this.mOnRenameClickListener = onRenameClickListener;
    }
}
