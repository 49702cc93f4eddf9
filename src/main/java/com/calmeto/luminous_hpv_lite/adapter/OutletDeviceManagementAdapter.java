/*
 * Shows one row per SmartSocketInfo.socketBean, with its name, an online or offline look and a
 * check box. setDeviceHolder picks the text, colours and icons from the bean's status flag. It
 * writes check box changes back into the bean's isChoose field so the selection survives
 * scrolling, and it sends edit icon taps to an optional OnEditNameClickListener. setDataListType
 * replaces the list wholesale and redraws every row.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.SmartSocketInfo;

import java.util.List;

/**
 * 智能插座Adapter
 */
public class OutletDeviceManagementAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<SmartSocketInfo.socketBean> list;//列表数据类型
    private OnEditNameClickListener mOnEditNameClickListener;


    public OutletDeviceManagementAdapter(Context context, List<SmartSocketInfo.socketBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Null is accepted; getItemCount then reports 0 and no row is bound.
     */
    public void setDataListType(List<SmartSocketInfo.socketBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_smart_socket, parent, false);
        OutletDeviceManagementAdapter.DeviceViewHolder holder = new OutletDeviceManagementAdapter.DeviceViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        setDeviceHolder((OutletDeviceManagementAdapter.DeviceViewHolder) holder, position);
    }


    class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;//设备名称
        @BindView(R.id.item_tv_socket_status)
        TextView itemTvSocketStatus;//插座状态
        @BindView(R.id.item_iv_socket)
        ImageView itemIvSocket;//插座状态图片
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.check)
        CheckBox check;//勾选框
        @BindView(R.id.iv_edit)
        ImageView ivEdit;//编辑
        @BindView(R.id.constraintlayout)
        ConstraintLayout constraintlayout;
        public DeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void setDeviceHolder(OutletDeviceManagementAdapter.DeviceViewHolder holder, int position) {

        // The edit icon and check box are always shown and the open icon is always hidden, which
        // resets whatever a recycled row had.
        holder.ivEdit.setVisibility(View.VISIBLE);
        holder.check.setVisibility(View.VISIBLE);
        // 复用的ViewHolder可能带着上一个位置的监听，先清掉再设置勾选状态
        holder.check.setOnCheckedChangeListener(null);
        // The check state comes from the bean, so a row restores its selection when it scrolls
        // back into view.
        holder.check.setChecked(list.get(position).isChoose);
        holder.ivOpen.setVisibility(View.GONE);

        holder.itemTvTitle.setText(list.get(position).getSocketName());


        // When status is true, the row gets the online string, the 4acfab status colour, a white
        // title and the online icons. When it is false, the row gets the offline string, the grey
        // colour resources and the offline icons.
        if (list.get(position).status) {
            holder.itemTvSocketStatus.setText(R.string.zai_xian);
            holder.itemTvSocketStatus.setTextColor(ColorUtils.getColor(R.color.color_4acfab));
            holder.itemTvTitle.setTextColor(ColorUtils.getColor(R.color.white));
            holder.itemIvSocket.setImageResource(R.drawable.socket_online);

            holder.ivEdit.setImageResource(R.drawable.ic_icon_edit_white);
        } else {
            holder.itemTvSocketStatus.setText(R.string.li_xian);
            holder.itemTvSocketStatus.setTextColor(ColorUtils.getColor(R.color.color_808080));
            holder.itemTvTitle.setTextColor(ColorUtils.getColor(R.color.color_808080));
            holder.itemIvSocket.setImageResource(R.drawable.smart_socket_offline);
            holder.ivEdit.setImageResource(R.drawable.ic_icon_edit_gray);
        }

        // The click listener is attached only if a listener is registered at bind time, so rows
        // bound before setOnEditNameClickLitener get it on their next bind.
        if (mOnEditNameClickListener != null) {
            holder.ivEdit.setOnClickListener(view -> {
                // The position is read at tap time with getLayoutPosition rather than taken from
                // the bind-time position.
                int layoutPosition = holder.getLayoutPosition();
                mOnEditNameClickListener.onEditNameClick(holder.ivEdit, layoutPosition);
            });
        }


        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes through the position captured at bind time. This listener is attached
                // after setChecked, so the setChecked call above does not fire it.
                list.get(position).isChoose = isChecked;
            }
        });


    }

    public interface OnEditNameClickListener {
        /**
         * Called with the tapped edit icon and the row's layout position at tap time.
         */
        void onEditNameClick(ImageView itemIvSocket, int position);
    }

    public void setOnEditNameClickLitener(OnEditNameClickListener mOnEditNameClickListener) {
        this.mOnEditNameClickListener = mOnEditNameClickListener;
    }

}
