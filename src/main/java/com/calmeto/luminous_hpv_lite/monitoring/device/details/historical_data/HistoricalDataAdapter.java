/*
 * RecyclerView adapter that lists name/value rows for historical data, choosing one of two row
 * layouts through isTdp. Values that match a signed-decimal pattern are rounded to two places and
 * stripped of trailing zeros before the unit is appended. Long presses on either text view are
 * reported to the registered listener with the row's current position, and then every row is
 * redrawn.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.StringUtil;
import com.mivovex.utils.ext.StringUtils;

import java.util.List;

public class HistoricalDataAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<DataBean> dataList;

    /**
     * Fixed at construction; it selects the TDP row layout in onCreateViewHolder.
     */
    private boolean isTdp = false;

    public HistoricalDataAdapter(Context context, List<DataBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    public HistoricalDataAdapter(Context context, List<DataBean> dataList, boolean isTdp) {
        this.mContext = context;
        this.dataList = dataList;
        this.isTdp = isTdp;
    }

    /**
     * Replaces the backing list and redraws every row. The list must not be null, because
     * getItemCount reads its size.
     */
    public void setDataListType(List<DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(isTdp ? R.layout.item_tdp_historical_data_layout : R.layout.item_historical_data_layout, parent, false);
        return new HistoricalDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (null != holder) {
            setHistoricalDataHolder((HistoricalDataViewHolder) holder, position);
        }
    }

    private void setHistoricalDataHolder(HistoricalDataViewHolder viewHolder, int position) {
        if (EmptyUtil.isEmpty(dataList)) {
            return;
        }
        viewHolder.tvDataName.setText(dataList.get(position).getName());

        String data = dataList.get(position).getValue();
        //字符处理 -500.00 -> -500. 0 -> 0. 10.00 -> 10. 0.80 -> 0.8
        if (!EmptyUtil.isEmpty(data)) {
            // Only strings matching the pattern go through rounding and zero stripping. Any other
            // text, including an empty value, is shown unchanged before the unit.
            if (StringUtil.isNumber(data, "-?\\d+(\\.\\d+)")) {
                data = ToolUtil.decimalDeal(data, 2);
                data = StringUtils.subZeroAndDot(data);
            }
        }
        viewHolder.tvData.setText(data + dataList.get(position).getUnit());

        viewHolder.tvDataName.setOnLongClickListener(v -> {
            // The position is read from the holder at press time, since the position passed to the
            // bind can be stale after rows move. A listener must already be set, or this call
            // fails.
            int position1 = viewHolder.getLayoutPosition();
            mOnItemClickListener.onItemLongClick(viewHolder.tvDataName, position1);
            notifyDataSetChanged();
            return true;
        });
        viewHolder.tvData.setOnLongClickListener(v -> {
            int position1 = viewHolder.getLayoutPosition();
            mOnItemClickListener.onItemLongClick(viewHolder.tvData, position1);
            notifyDataSetChanged();
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {

        void onItemClick(TextView view, int position);

        void onItemLongClick(TextView view, int position);
    }

    /**
     * Set through setOnItemClickLitener; only onItemLongClick is called from this adapter.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class HistoricalDataViewHolder extends RecyclerView.ViewHolder {

         @BindView(R.id.tv_data_name)
        TextView tvDataName;
        @BindView(R.id.tv_data)
        TextView tvData;


        HistoricalDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
