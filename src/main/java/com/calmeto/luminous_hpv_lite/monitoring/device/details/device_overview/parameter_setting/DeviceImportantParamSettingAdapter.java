/*
 * Shows each device parameter as a row with its name and a checkbox image that reflects the
 * parameter's visible flag, and reports row taps to one listener. The list is held by reference
 * and replaced through setDataListType, which redraws every row. The adapter never changes a flag
 * itself, so a checkbox changes only after the caller updates the data and notifies.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.parameter_setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceParamInfo;

import java.util.List;

/**
 * 自定义设备重要参数adapter
 */
public class DeviceImportantParamSettingAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Shared with the caller. getItemCount and the binding code read it live.
     */
    private List<DeviceParamInfo> dataList;
    private OnSelectedClickListener mOnSelectedClickListener;

    public DeviceImportantParamSettingAdapter(Context context, List<DeviceParamInfo> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    /**
     * 设置重新加载的数据源
     */
    public void setDataListType(List<DeviceParamInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_select_device_param_layout, parent, false);
        return (RecyclerView.ViewHolder) new DeviceParamViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (null != holder) {
            setDeviceParamHolder((DeviceParamViewHolder) holder, position);
        }
    }

    private void setDeviceParamHolder(DeviceParamViewHolder holder, int position) {
        // A null name falls back to a string resource. Text is always set, which overwrites
        // anything left on a recycled row.
        holder.tvParamName.setText(null == dataList.get(position).getName() ? mContext.getString(R.string.is_china_112) : dataList.get(position).getName());
        // The drawable depends only on isVisable, so a tap alone does not flip it.
        holder.cbParam.setImageResource(dataList.get(position).isVisable() ? R.drawable.ic_checkbox : R.drawable.ic_uncheckbox);
        holder.llParamAllLayout.setOnClickListener(v -> {
            // Taps made before any listener is set are ignored.
            if (null != mOnSelectedClickListener) {
                // Passes the position captured at bind time. It stays accurate as long as every
                // list change is followed by a full rebind, as setDataListType does.
                mOnSelectedClickListener.onItemClick(holder.llParamAllLayout, holder.cbParam, position);
            }
        });
    }

    public void setSelectedClickListener(OnSelectedClickListener listener) {
        this.mOnSelectedClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnSelectedClickListener {
        void onItemClick(LinearLayout llParamAll, ImageView ivSelected, int position);
    }

    /**
     * A non-static inner holder whose fields are bound from the row view in its constructor.
     */
    class DeviceParamViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_param_all_layout)
        LinearLayout llParamAllLayout;
        @BindView(R.id.cb_param)
        ImageView cbParam;
        @BindView(R.id.tv_param_name)
        TextView tvParamName;

        DeviceParamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
