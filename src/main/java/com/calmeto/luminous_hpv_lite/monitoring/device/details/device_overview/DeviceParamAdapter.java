/*
 * Shows a list of selected device parameters as rows of value, unit and name, reading each row
 * straight from a list it keeps by reference. Callers replace the whole list with setDataListType
 * or one entry with updateItem, and each of these redraws every row. During binding, numeric
 * values are rounded to two decimals and trimmed, and a missing value shows "--". A long press on
 * the name goes to the registered listener with the row's current position, followed by another
 * full redraw.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.SelectedDeviceParamInfo;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.StringUtil;
import com.mivovex.utils.ext.StringUtils;

import java.util.List;

/**
 * 设备参数adapter
 */
public class DeviceParamAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Held by reference, not copied. Changes the caller makes to this list appear only after a
     * notify call.
     */
    private List<SelectedDeviceParamInfo> dataList;
    /**
     * Only onItemLongClick is invoked from this adapter. It must be set before any name is
     * long-pressed, because the handler calls it directly.
     */
    private OnItemClickListener mOnItemClickListener;

    public DeviceParamAdapter(Context context, List<SelectedDeviceParamInfo> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    /**
     * 设置重新加载的数据源
     */
    public void setDataListType(List<SelectedDeviceParamInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void updateItem(int position, SelectedDeviceParamInfo selectedDeviceParamInfo) {
        // position must be between 0 and size-1, or List.set throws. The list must also support
        // set.
        dataList.set(position, selectedDeviceParamInfo);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_device_param_layout, parent, false);
        return (RecyclerView.ViewHolder) new DeviceParamViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (null != holder) {
            setDeviceParamHolder((DeviceParamViewHolder) holder, position);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setDeviceParamHolder(DeviceParamViewHolder holder, int position) {
        if (null != dataList.get(position).getVal()) {
            //数值型参数保留两位小数并去掉无用的0，非数值原样显示
            if (StringUtil.isNumber(dataList.get(position).getVal(), "^[-+]?\\d+(\\.\\d+)?$")) {
                holder.tvParamNum.setText(StringUtils.subZeroAndDot(ToolUtil.decimalDeal(dataList.get(position).getVal(), 2)));
            } else {
                holder.tvParamNum.setText(dataList.get(position).getVal());
            }
        } else {
            holder.tvParamNum.setText("--");
        }
        // A null unit becomes empty text. Text is always set, so a recycled holder never shows the
        // unit of a previous row.
        holder.tvParamUnit.setText(null == dataList.get(position).getUnit() ? "" : dataList.get(position).getUnit());
        // A null name falls back to a fixed string resource.
        holder.tvParamName.setText(null == dataList.get(position).getName() ? mContext.getString(R.string.is_china_112) : dataList.get(position).getName());
        // A new listener is attached on each bind and replaces the one left on the recycled view.
        holder.tvParamName.setOnLongClickListener(v -> {
            //获取此时点击的键值对应的位置
            int keyIndex = holder.getLayoutPosition();
            mOnItemClickListener.onItemLongClick(holder.tvParamName, keyIndex);
            //然后刷新
            notifyDataSetChanged();
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * onItemClick is part of the contract, but this adapter only calls onItemLongClick.
     */
    public interface OnItemClickListener {
        void onItemClick(TextView tvParamName, int position);

        void onItemLongClick(TextView tvParamName, int position);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class DeviceParamViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_param_logo)
        ImageView ivParamLogo;
        @BindView(R.id.tv_param_num)
        TextView tvParamNum;
        @BindView(R.id.tv_param_unit)
        TextView tvParamUnit;
        @BindView(R.id.tv_param_name)
        TextView tvParamName;

        DeviceParamViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from the row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
