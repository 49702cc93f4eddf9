/*
 * Shows a device's alarm records in a RecyclerView, one row per AlarmItemInfo, with each row's
 * look chosen by the alarm level, whether it is handled, whether it is selected, and the
 * adapter-wide overlook flag. onCreateViewHolder inflates one of two row layouts, and
 * onBindViewHolder hands every row to setDeviceHolder, which fills the texts, runs the two color
 * helpers and attaches click handlers. Listeners should be registered through the setters before
 * rows are bound; setDataListType swaps the list and overlook flag later and redraws every row.
 */
package com.calmeto.newvalue.alarm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luminous.HPVLite.R;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.EmptyUtil;

import java.util.ArrayList;

public class DeviceAlarmAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Kept by reference as passed in, not copied, so changes the caller makes show up after the
     * next notify call; getItemCount and every bind read it directly.
     */
    private ArrayList<AlarmItemInfo> dataList;

    /**
     * These listeners are read only while a row is being bound, so one set after a row is bound
     * reaches that row only when it is bound again.
     */
    public OnRecyclerItemClickListener mOnItemClickLitener;
    public OnCoverageLayoutClickListener mOnCoverageLayoutClickLitener;
    public com.calmeto.newvalue.alarm.adapter.DeviceAlarmAdapter.OnFollowClickListener mOnFollowClickLitener;
    public com.calmeto.newvalue.alarm.adapter.DeviceAlarmAdapter.OnDeleteClickListener mOnDeleteClickLitener;


    /**
     * When true every row shows the overlook label and icon from resources; when false each row
     * shows the text and icon its layout held when inflated.
     */
    private boolean isOverLook = false;
    /**
     * Only the value 1 hides the device name; any other value leaves its visibility as it was.
     */
    private Integer isAlias = 0;
    /**
     * Chooses the row layout for each holder created; only the second constructor can set it.
     */
    private boolean isTdp = false;

    /**
     * Leaves isTdp false, so rows use the standard layout.
     */
    public DeviceAlarmAdapter(Context mContext, ArrayList<AlarmItemInfo> dataList, boolean isOverLook, Integer isAlias) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.isOverLook = isOverLook;
        this.isAlias = isAlias;
    }


    /**
     * Leaves isAlias at 0, so bind never hides the device name.
     */
    public DeviceAlarmAdapter(Context mContext, ArrayList<AlarmItemInfo> dataList, boolean isOverLook, boolean isTdp) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.isOverLook = isOverLook;
        this.isTdp = isTdp;
    }

    /**
     * Replaces the list and the overlook flag together and redraws every row, since the flag
     * affects all rows rather than a range.
     */
    public void setDataListType(ArrayList<AlarmItemInfo> dataList, boolean isOverLook) {
        this.dataList = dataList;
        this.isOverLook = isOverLook;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(isTdp ? R.layout.item_tdp_device_alarm_layout : R.layout.item_device_alarm_layout, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        // The cast holds because onCreateViewHolder only ever creates DeviceViewHolder.
        setDeviceHolder((DeviceAlarmAdapter.DeviceViewHolder) holder, position);
    }

    private void setDeviceHolder(DeviceAlarmAdapter.DeviceViewHolder holder, int position) {
        // Both branches set the label and icon so a recycled holder never keeps the other mode's
        // look; the non-overlook values are the ones the layout held when the holder was created.
        if (isOverLook) {
            holder.tvOverlookAlarm.setText(mContext.getString(R.string.is_china_113));
            holder.ivOverlookAlarm.setImageResource(R.mipmap.icon_un_overlook_alarm);
        } else {
            holder.tvOverlookAlarm.setText(holder.followText);
            holder.ivOverlookAlarm.setImageDrawable(holder.followIcon);
        }
        holder.clCoverageLayout.setVisibility(dataList.get(position).selected ? View.VISIBLE : View.GONE);
        holder.tvAlarmDescription.setText(EmptyUtil.isEmpty(dataList.get(position).desc) ? "--" : dataList.get(position).desc);
        // A missing or zero time shows "--"; otherwise the number is turned into a string and
        // formatted with formatModel1, so gts 0 gives "--" while any other value goes through
        // DateUtil. The end time below follows the same rule.
        holder.tvStartTime.setText((EmptyUtil.isEmpty(dataList.get(position).gts) || dataList.get(position).gts == 0) ? "--" : DateUtil.strFormatTimeStr(String.valueOf(dataList.get(position).gts), DateUtil.formatModel1));
        holder.tvEndTime.setText((EmptyUtil.isEmpty(dataList.get(position).cts) || dataList.get(position).cts == 0) ? "--" : DateUtil.strFormatTimeStr(String.valueOf(dataList.get(position).cts), DateUtil.formatModel1));
        holder.tvAlarmCodeNum.setText(EmptyUtil.isEmpty(dataList.get(position).code) ? "--" : dataList.get(position).code);
        holder.tvInverterNum.setText(EmptyUtil.isEmpty(dataList.get(position).sn) ? "--" : dataList.get(position).sn);
        // This only hides the name; the alias text is still written below even when the view is
        // hidden.
        if (isAlias == 1) {
            holder.tvDeviceName.setVisibility(View.GONE);
        }
        holder.tvDeviceName.setText(!EmptyUtil.isEmpty(dataList.get(position).alias) ? dataList.get(position).alias : "--");
        // Levels 0, 1 and 2 each pick a label and background: a handled alarm gets the shared
        // bg_b6bbb8_4dp_status background and the unselected colors, an unhandled one gets its
        // level's own background and the selected colors. For example, level 1 with handle false
        // shows is_china_117 on bg_fault_status. Any other level changes neither the label nor the
        // colors.
        switch (dataList.get(position).level) {
            case 0:
                if (dataList.get(position).handle) {
                    holder.tvType.setText(mContext.getString(R.string.is_china_115));
                    holder.tvType.setBackgroundResource(R.drawable.bg_b6bbb8_4dp_status);
                    // setItemTextColor ends by calling updateItemBgSkin with the same flag, so the
                    // skin step runs after the plain colors are set.
                    this.updateItemBgSkin(holder, false);
                    this.setItemTextColor(holder, false);
                } else {
                    holder.tvType.setText(mContext.getString(R.string.is_china_114));
                    holder.tvType.setBackgroundResource(R.drawable.bg_remind_status);
                    this.updateItemBgSkin(holder, true);
                    this.setItemTextColor(holder, true);
                }
                break;
            case 1:
                if (dataList.get(position).handle) {
                    holder.tvType.setText(mContext.getString(R.string.is_china_118));
                    holder.tvType.setBackgroundResource(R.drawable.bg_b6bbb8_4dp_status);
                    this.updateItemBgSkin(holder, false);
                    this.setItemTextColor(holder, false);
                } else {
                    holder.tvType.setText(mContext.getString(R.string.is_china_117));
                    holder.tvType.setBackgroundResource(R.drawable.bg_fault_status);
                    this.updateItemBgSkin(holder, true);
                    this.setItemTextColor(holder, true);
                }
                break;
            case 2:
                if (dataList.get(position).handle) {
                    holder.tvType.setText(mContext.getString(R.string.is_china_116));
                    holder.tvType.setBackgroundResource(R.drawable.bg_b6bbb8_4dp_status);
                    this.updateItemBgSkin(holder, false);
                    this.setItemTextColor(holder, false);
                } else {
                    holder.tvType.setText(mContext.getString(R.string.is_china_18));
                    holder.tvType.setBackgroundResource(R.drawable.bg_malfunction_status);
                    this.updateItemBgSkin(holder, true);
                    this.setItemTextColor(holder, true);
                }
                break;
            default:
                break;
        }
        if (mOnItemClickLitener != null) {
            // Each handler reads the holder's layout position at tap time, not the position it was
            // bound at, so a tap reports where the row sits now; both callbacks receive the
            // coverage layout rather than the tapped view.
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickLitener.onItemClick(holder.clCoverageLayout, pos);
            });
            holder.itemView.setOnLongClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickLitener.onItemLongClick(holder.clCoverageLayout, pos);
                // Returning false leaves the long press unconsumed, so the framework may also
                // deliver a normal click when the finger lifts.
                return false;
            });

        }
        if (mOnCoverageLayoutClickLitener != null) {
            holder.clCoverageLayout.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnCoverageLayoutClickLitener.onItemClick(holder.clCoverageLayout, pos);
            });
        }
        if (mOnFollowClickLitener != null) {
            holder.ivOverlookAlarm.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                // The icon and the label are both tap targets and fire the same callback, which
                // receives the label view along with the coverage layout.
                mOnFollowClickLitener.onItemClick(holder.clCoverageLayout, holder.tvOverlookAlarm, pos);
            });
            holder.tvOverlookAlarm.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnFollowClickLitener.onItemClick(holder.clCoverageLayout, holder.tvOverlookAlarm, pos);
            });
        }
    }

    /**
     * 设置 item 内容颜色
     *
     * @param holder
     * @param isSelected，true:选中 item
     */
    private void setItemTextColor(DeviceAlarmAdapter.DeviceViewHolder holder, boolean isSelected) {
        // Unselected rows take fixed colors from the base module and selected rows from the ble
        // module; the device name is not colored here but in updateItemBgSkin.
        holder.tvAlarmDescription.setTextColor(isSelected ? mContext.getColor(com.calmeto.ble.R.color.color_191C1A) : mContext.getColor(com.calmeto.base.R.color.color_757776));
        holder.tvStartTime.setTextColor(isSelected ? mContext.getColor(com.calmeto.ble.R.color.calmeto_green_primary_neutral_variant30) : mContext.getColor(com.calmeto.base.R.color.color_8c928e));
        holder.tvEndTime.setTextColor(isSelected ? mContext.getColor(com.calmeto.ble.R.color.calmeto_green_primary_neutral_variant30) : mContext.getColor(com.calmeto.base.R.color.color_8c928e));
        holder.tvAlarmCodeNum.setTextColor(isSelected ? mContext.getColor(com.calmeto.ble.R.color.color_191C1A) : mContext.getColor(com.calmeto.base.R.color.color_757776));
        holder.tvInverterNum.setTextColor(isSelected ? mContext.getColor(com.calmeto.ble.R.color.color_191C1A) : mContext.getColor(com.calmeto.base.R.color.color_757776));
        holder.tvSeparator.setTextColor(isSelected ? mContext.getColor(com.calmeto.ble.R.color.color_191C1A) : mContext.getColor(com.calmeto.base.R.color.color_757776));
        holder.tvAlarmCodeName.setTextColor(isSelected ? mContext.getColor(com.calmeto.ble.R.color.color_191C1A) : mContext.getColor(com.calmeto.base.R.color.color_757776));
        holder.tvInverterName.setTextColor(isSelected ? mContext.getColor(com.calmeto.ble.R.color.color_191C1A) : mContext.getColor(com.calmeto.base.R.color.color_757776));
        updateItemBgSkin(holder, isSelected);
    }

    /**
     * 设置选中颜色 for skin
     *
     * @param holder
     */
    private void updateItemBgSkin(DeviceViewHolder holder, boolean isSelected) {
        // builder carries the item background and main text color and goes to the description,
        // code, serial and name views and to the row container; builder2 carries only the variant
        // text color, for the time views.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.background(com.calmeto.ble.R.attr.Item_bg);
        builder.textColor(com.calmeto.ble.R.attr.On_surface);
        QMUISkinValueBuilder builder2 = QMUISkinValueBuilder.acquire();
        builder2.textColor(com.calmeto.ble.R.attr.On_surface_variant);
        // Selected rows get skin values so their colors follow the QMUI skin; unselected rows get
        // fixed colors instead, and their text views receive no new skin value here.
        if (isSelected) {
            QMUISkinHelper.setSkinValue(holder.tvAlarmDescription, builder);
            QMUISkinHelper.setSkinValue(holder.tvAlarmCodeName, builder);
            QMUISkinHelper.setSkinValue(holder.tvAlarmCodeNum, builder);
            QMUISkinHelper.setSkinValue(holder.tvInverterName, builder);
            QMUISkinHelper.setSkinValue(holder.tvInverterNum, builder);
            QMUISkinHelper.setSkinValue(holder.tvDeviceName, builder);
            QMUISkinHelper.setSkinValue(holder.tvStartTime, builder2);
            QMUISkinHelper.setSkinValue(holder.tvSeparator, builder2);
            QMUISkinHelper.setSkinValue(holder.tvEndTime, builder2);
        } else {
            holder.tvAlarmDescription.setTextColor(mContext.getColor(com.calmeto.base.R.color.color_757776));
            holder.tvStartTime.setTextColor(mContext.getColor(com.calmeto.base.R.color.color_8c928e));
            holder.tvEndTime.setTextColor(mContext.getColor(com.calmeto.base.R.color.color_8c928e));
            holder.tvAlarmCodeNum.setTextColor(mContext.getColor(com.calmeto.base.R.color.color_757776));
            holder.tvInverterNum.setTextColor(mContext.getColor(com.calmeto.base.R.color.color_757776));
            holder.tvDeviceName.setTextColor(mContext.getColor(com.calmeto.base.R.color.color_757776));
            holder.tvSeparator.setTextColor(mContext.getColor(com.calmeto.base.R.color.color_757776));
            holder.tvAlarmCodeName.setTextColor(mContext.getColor(com.calmeto.base.R.color.color_757776));
            holder.tvInverterName.setTextColor(mContext.getColor(com.calmeto.base.R.color.color_757776));
        }
        // The container gets the item background skin whether or not the row is selected.
        QMUISkinHelper.setSkinValue(holder.clAllDeviceLayout, builder);
        // Both builders go back to QMUI's pool only after every setSkinValue call that uses them.
        builder.release();
        builder2.release();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickLitener = listener;
    }

    public void setCoverageLayoutClickListener(OnCoverageLayoutClickListener listener) {
        this.mOnCoverageLayoutClickLitener = listener;
    }

    public void setFollowClickListener(com.calmeto.newvalue.alarm.adapter.DeviceAlarmAdapter.OnFollowClickListener listener) {
        this.mOnFollowClickLitener = listener;
    }


    public void setDeleteClickListener(com.calmeto.newvalue.alarm.adapter.DeviceAlarmAdapter.OnDeleteClickListener listener) {
        this.mOnDeleteClickLitener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so a null list throws here.
        return dataList.size();
    }

    //item 点击事件回调
    public interface OnRecyclerItemClickListener {
        /**
         * Both callbacks receive the row's coverage layout rather than the view that was tapped,
         * along with the row's current layout position.
         */
        void onItemClick(ConstraintLayout v, int position);

        void onItemLongClick(ConstraintLayout v, int position);
    }


    public interface OnCoverageLayoutClickListener {
        void onItemClick(ConstraintLayout v, int position);
    }


    /**
     * Fired by taps on either the overlook icon or its label; the label view is the second
     * argument.
     */
    public interface OnFollowClickListener {
        void onItemClick(ConstraintLayout v, TextView tvFollowAlarm, int position);
    }


    public interface OnDeleteClickListener {
        void onItemClick(ConstraintLayout v, TextView tvDeleteAlarm, int position);
    }


    /**
     * Holds one row's views, filled through the companion _ViewBinding class, plus the overlook
     * label text and icon the layout had before any bind.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_all_device)
        ConstraintLayout clAllDeviceLayout;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_alarm_description)
        TextView tvAlarmDescription;
        @BindView(R.id.iv_time_logo)
        ImageView ivTimeLogo;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_separator)
        TextView tvSeparator;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_alarm_code_name)
        TextView tvAlarmCodeName;
        @BindView(R.id.tv_alarm_code_num)
        TextView tvAlarmCodeNum;
        @BindView(R.id.tv_inverter_name)
        TextView tvInverterName;
        @BindView(R.id.tv_inverter_num)
        TextView tvInverterNum;
        @BindView(com.calmeto.login.R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.cl_coverage)
        ConstraintLayout clCoverageLayout;
        @BindView(R.id.iv_overlook_alarm)
        ImageView ivOverlookAlarm;
        @BindView(R.id.tv_overlook_alarm)
        TextView tvOverlookAlarm;
        /**
         * Captured once in the constructor, before setDeviceHolder can change the views, and
         * written back whenever the adapter is not in overlook mode.
         */
        CharSequence followText;
        Drawable followIcon;

        DeviceViewHolder(View itemView) {
            super(itemView);
            // bind must come first: before it runs tvOverlookAlarm and ivOverlookAlarm are still
            // null, so reading them would throw a NullPointerException.
            ButterKnife.bind(this, itemView);
            followText = tvOverlookAlarm.getText();
            followIcon = ivOverlookAlarm.getDrawable();
        }
    }
}
