/*
 * Shows a list of TimingSettingInfo schedules in a RecyclerView, one row per entry, and switches
 * between a normal mode and a multi-select mode. A long press turns multi-select on through
 * isLongClick. That hides the on/off switch icon, shows a checkbox on every row, and makes each
 * tap toggle the entry's selected flag in the caller's list. Clicks, long presses, delete taps and
 * switch taps go out by position through three listener interfaces, which must be set before rows
 * are bound. setIsShow leaves multi-select, and setAllCheckBoxesSelected marks or clears every
 * entry.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.selrivia.datalibrary.TimingSettingInfo;

import java.util.List;

public class TimingSettingAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<TimingSettingInfo> list;
    private TimingSettingAdapter.OnItemClickListener mOnItemClickListener;
    private TimingSettingAdapter.OnDeleteClickListener mOnDeleteClickListener;
    private TimingSettingAdapter.OnSwitchStatusClickListener mOnSwitchStatusClickListener;

    /**
     * True while multi-select mode is on. Only a long press sets it and only setIsShow clears it,
     * and every bind reads it to choose between the checkbox and the switch icon.
     */
    private boolean isLongClick = false;
    private int selected = -1;

    public TimingSettingAdapter(Context mContext, List<TimingSettingInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 选中
     *
     * @param position 位置
     */
    public void setSelection(int position) {
        this.selected = position;
        notifyDataSetChanged();
    }

    public void setDataListType(List<TimingSettingInfo> list) {
        // The adapter keeps the caller's list itself, not a copy, so selection flags written by
        // clicks land in that same list.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(mContext);
        View view;
        view = inflate.inflate(R.layout.item_timing_setting_layout, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return (list != null ? list.size() : 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            setDeviceHolder((TimingSettingAdapter.DeviceViewHolder) holder, position);
        }
    }

    /**
     * 设备adapter
     */
    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    private void setDeviceHolder(@NonNull TimingSettingAdapter.DeviceViewHolder holder, int position) {
        holder.tvTime.setText(list.get(position).date);
        // The checkbox ignores direct taps. Its state comes only from the entry's selected flag,
        // which the row click handlers toggle.
        holder.check.setClickable(false);
        // An empty repeatDay means a one-time schedule, and exactly seven days shows as every day.
        // Any other count, for example three days, is formatted by DateUtils.getWeek.
        if (!list.get(position).repeatDay.isEmpty()) {
            if (list.get(position).repeatDay.size() == 7) {
                holder.tvData.setText(R.string.everyday);
            } else {
                holder.tvData.setText(DateUtils.getWeek(list.get(position).repeatDay));
            }
        } else {
            holder.tvData.setText(R.string.only_once);
        }
        holder.check.setChecked(list.get(position).selected);
        // isOn picks only the switch icon; the outlet text below is chosen from isOff.
        if (list.get(position).isOn) {
            holder.ivTimingSettings.setImageResource(R.drawable.ic_open);
        } else {
            holder.ivTimingSettings.setImageResource(R.drawable.ic_close_switch);
        }
        if (list.get(position).isOff) {
            holder.tvOutletSwitch.setText(R.string.switch_on);
        } else {
            holder.tvOutletSwitch.setText(R.string.switch_off);
        }

        // Visibility is set both ways on every bind because holders are recycled, so a row drawn
        // in multi-select mode may be reused after setIsShow.
        if (isLongClick) {
            holder.ivTimingSettings.setVisibility(View.GONE);
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.ivTimingSettings.setVisibility(View.VISIBLE);
            holder.check.setVisibility(View.GONE);
        }

        //设置点击事件
        if (mOnItemClickListener != null) {
            // Listeners are attached only if they exist when the row binds, so a listener
            // registered later reaches rows only after they are bound again.
            holder.clAllDeviceLayout.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind time, so it
                // matches the row's current place after moves or removals.
                int pos = holder.getLayoutPosition();
                // In multi-select mode a tap toggles the entry's selected flag before the listener
                // is told; in normal mode the flag is left alone.
                if (isLongClick) {
                    list.get(pos).setSelected(!list.get(pos).selected);
                }
                mOnItemClickListener.onItemClick(holder.clAllDeviceLayout, pos, isLongClick);
                notifyDataSetChanged();
            });

            holder.clAllDeviceLayout.setOnLongClickListener(view -> {
                int pos = holder.getLayoutPosition();
                // A long press both enters multi-select and toggles the pressed entry, so a long
                // press on a row that is already selected clears it.
                isLongClick = true;
                list.get(pos).setSelected(!list.get(pos).selected);
                // These two calls change only the pressed row at once; the notifyDataSetChanged
                // below applies the same switch to every other row when it is bound again.
                holder.ivTimingSettings.setVisibility(View.GONE);
                holder.check.setVisibility(View.VISIBLE);
                mOnItemClickListener.onItemLongClick(holder.clAllDeviceLayout, pos, isLongClick);
                notifyDataSetChanged();
                // Returning true consumes the press, so the plain click handler does not also
                // fire.
                return true;
            });
        }
        //设置删除，开启/关闭点击事件
        if (mOnDeleteClickListener != null) {
            // Deleting is left to the listener; the adapter neither removes the entry nor
            // refreshes.
            holder.ivDelete.setOnClickListener(view -> {
                int pos = holder.getLayoutPosition();
                mOnDeleteClickListener.onDeleteClick(holder.ivDelete, pos);
            });
        }
        if (mOnSwitchStatusClickListener != null) {
            // Toggling is left to the listener, which must update isOn and refresh before the icon
            // changes.
            holder.ivTimingSettings.setOnClickListener(view -> {
                int pos = holder.getLayoutPosition();
                mOnSwitchStatusClickListener.onSwitchStatusClick(holder.ivTimingSettings, pos);
            });
        }
    }


    /**
     * Inner holder whose views are filled by the generated DeviceViewHolder_ViewBinding when
     * ButterKnife.bind runs in its constructor.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_all_device)
        ConstraintLayout clAllDeviceLayout;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_outlet_switch)
        TextView tvOutletSwitch;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.check)
        CheckBox check;
        @BindView(R.id.iv_timing_settings)
        ImageView ivTimingSettings;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public DeviceViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickLitener(TimingSettingAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void  onItemClick(ConstraintLayout view, int position, Boolean isLongClick);
        void  onItemLongClick(ConstraintLayout view, int position, Boolean isLongClick);
    }

    public void setOnDeleteClickLitener(OnDeleteClickListener mOnDeleteClickListener){
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(ImageView btnWifiSwitch, int position);
    }

    public void setOnSwitchStatusClickLitener(OnSwitchStatusClickListener mOnSwitchStatusClickListener){
        this.mOnSwitchStatusClickListener = mOnSwitchStatusClickListener;
    }

    public interface OnSwitchStatusClickListener {
        void onSwitchStatusClick(ImageView btnWifiSwitch, int position);
    }

    public void setAllCheckBoxesSelected(boolean selected) {
        // Writes straight into the shared list, and throws if that list is null.
        for (TimingSettingInfo device : list) {
            device.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    public void setIsShow() {
        // Leaves multi-select mode but keeps every selected flag as it is.
        isLongClick = false;
        notifyDataSetChanged();
    }


}
