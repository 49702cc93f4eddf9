package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.DateUtils;

import java.util.List;

/**
 * Shows each TimeBean as a time-of-day row and highlights the rows whose isClick flag is set.
 */
public class TimeAdapter extends RecyclerView.Adapter {

    private boolean isTdp = false;
    private Context mContext;

    private List<TimeBean> dataList;

    public TimeAdapter(Context dContext, List<TimeBean> dataList) {
        mContext = dContext;
        this.dataList = dataList;
    }

    public TimeAdapter(Context dContext, List<TimeBean> dataList, boolean isTdp) {
        mContext = dContext;
        this.dataList = dataList;
        this.isTdp = isTdp;
    }

    /**
     * Stores the given list reference rather than a copy, then redraws every row.
     */
    public void setDataListType(List<TimeBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate( R.layout.item_time_layout, parent, false);
        return new TimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            setTimeDataHolder((TimeViewHolder) holder, position);
        }
    }

    private void setTimeDataHolder(TimeViewHolder holder, final int position) {

        final TimeViewHolder viewHolder = holder;

        // Stored times must match "yyyy-MM-dd HH:mm:ss", and only the clock part is shown. For
        // example, "yyyy-MM-dd 14:05:30" displays as "14:05:30".
        String time = DateUtils.getFormatDate(this.dataList.get(position).getTime(),"yyyy-MM-dd HH:mm:ss","HH:mm:ss");
        viewHolder.tvTime.setText(time);

        // isTdp is set only in the constructor, so every recycled row gets the same text colour
        // and needs no reset.
        if(isTdp){
            holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // Both branches set both backgrounds so a recycled row never keeps the previous item's
        // highlight.
        if (dataList.get(position).isClick() == true) {
            holder.llTimeAllLayout.setBackgroundResource(R.color.color_5FB4FE);
            holder.ivTimeLogo.setBackgroundResource(R.color.calmeto_green_primary50);
        } else {
            holder.llTimeAllLayout.setBackgroundResource(R.color.color_transparency);
            holder.ivTimeLogo.setBackgroundResource(R.color.color_transparency);
        }

        // The listener captures the position at bind time and passes the row's views, so the
        // caller can restyle them directly.
        viewHolder.llTimeAllLayout.setOnClickListener(view -> {
            if (mOnLayoutClickLitener != null) {
                mOnLayoutClickLitener.onItemClick(
                        viewHolder.llTimeAllLayout,
                        viewHolder.ivTimeLogo,
                        position);
            }
        });
    }

    public OnLayoutClickListener mOnLayoutClickLitener;

    public void setLayoutClickListener(OnLayoutClickListener clickListener) {
        mOnLayoutClickLitener = clickListener;
    }

    public interface OnLayoutClickListener {
        void onItemClick(LinearLayout llAllLayout, ImageView ivTimeLogo, int pos);
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null, because a null list from a constructor fails here.
        return dataList.size();
    }

    class TimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_time_all_layout)
        LinearLayout llTimeAllLayout;
        @BindView(R.id.iv_time_logo)
        ImageView ivTimeLogo;
        @BindView(R.id.tv_time)
        TextView tvTime;

        TimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
