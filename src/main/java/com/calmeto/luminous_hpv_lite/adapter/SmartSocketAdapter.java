/*
 * Lists smart sockets as rows showing a name, an online state and an on/off switch icon. The list
 * can be swapped through setDataListType, and each bind restyles the whole row from the item's
 * status and off flag. Two optional listeners report row taps and switch taps with the position at
 * tap time. Both are attached during binding, so a listener set later only reaches rows bound
 * after it.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class SmartSocketAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<SmartSocketInfo.socketBean> list;
    public SmartSocketAdapter.OnRecyclerItemClickListener mOnItemClickLitener;
    private OnControlSwitchClickListener mOnControlSwitchClickListener;


    public SmartSocketAdapter(Context mContext, List<SmartSocketInfo.socketBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the list and redraws all rows; passing null empties the view, because getItemCount
     * treats null as zero items.
     */
    public void setDataListType(List<SmartSocketInfo.socketBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_smart_socket, parent, false);
        return new DeviceViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder != null) {
            setDeviceHolder((DeviceViewHolder) holder, position);
        }
    }

    private void setDeviceHolder(final DeviceViewHolder holder, int position) {

        holder.itemTvTitle.setText(list.get(position).getSocketName());
        // Both branches set the same views (status text and color, title color, icon, switch
        // visibility), so a recycled holder never keeps the previous item's look.
        if (list.get(position).status) {
            holder.itemTvSocketStatus.setText(R.string.zai_xian);
            holder.itemTvSocketStatus.setTextColor(ColorUtils.getColor(R.color.color_4acfab));
            holder.itemTvTitle.setTextColor(ColorUtils.getColor(R.color.white));
            holder.itemIvSocket.setImageResource(R.drawable.socket_online);
            holder.ivOpen.setVisibility(View.VISIBLE);

        } else {
            holder.itemTvSocketStatus.setText(R.string.li_xian);
            holder.itemTvSocketStatus.setTextColor(ColorUtils.getColor(R.color.color_808080));
            holder.itemTvTitle.setTextColor(ColorUtils.getColor(R.color.color_808080));
            holder.itemIvSocket.setImageResource(R.drawable.smart_socket_offline);
            holder.ivOpen.setVisibility(View.GONE);

        }

        // The switch icon is set even when the switch is hidden, so it is already correct when the
        // row is next shown with a true status.
        if (list.get(position).getOff()) {
            holder.ivOpen.setImageResource(R.drawable.ic_open_icon);
        } else {
            holder.ivOpen.setImageResource(R.drawable.ic_close_icon);
        }

        // A recycled holder is only given a new row-tap handler while a listener is set.
        if (mOnItemClickLitener != null) {
            holder.constraintlayout.setOnClickListener(view -> {
                // The position is read when the tap happens rather than captured at bind time, so
                // it still matches after rows move.
                int pos = holder.getLayoutPosition();
                mOnItemClickLitener.onItemClick(holder.constraintlayout, pos);
                // Every row is redrawn after the listener runs, so any change it made to the list
                // shows at once.
                notifyDataSetChanged();
            });
        }
        if (mOnControlSwitchClickListener != null) {
            holder.ivOpen.setOnClickListener(view -> {
                int pos = holder.getLayoutPosition();
                // Switch taps do not redraw anything; the listener must refresh the adapter itself
                // if it changes the data.
                mOnControlSwitchClickListener.onControlSwitchClick(holder.ivOpen, pos);
            });
        }


    }

    public void setRecyclerItemClickListener(SmartSocketAdapter.OnRecyclerItemClickListener listener) {
        this.mOnItemClickLitener = listener;
    }

    public void setOnControlSwitchClickLitener(OnControlSwitchClickListener onControlSwitchClickListener) {
        this.mOnControlSwitchClickListener = onControlSwitchClickListener;
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_socket_status)
        TextView itemTvSocketStatus;
        @BindView(R.id.item_iv_socket)
        ImageView itemIvSocket;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.constraintlayout)
        ConstraintLayout constraintlayout;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerItemClickListener {
        void onItemClick(ConstraintLayout constraintLayout, int position);
    }

    public interface OnControlSwitchClickListener {
        void onControlSwitchClick(ImageView imageView, int position);
    }
}
