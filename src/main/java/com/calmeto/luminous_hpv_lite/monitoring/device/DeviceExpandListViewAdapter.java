/*
 * Binds a list of data collectors and their devices into an ExpandableListView. Each collector is
 * a group row, and each group's children come from that collector's mDeviceDataTwo list. The count
 * and lookup methods index straight into the shared groupArray, and setDataListType swaps that
 * list and asks the list view to rebind. getGroupView and getChildView reuse rows through holders
 * stored as view tags, fill in text, icons and status badges, then attach click handlers. Those
 * handlers forward to whichever listener interfaces have been set. A listener takes effect only on
 * rows bound after it is set, since handlers are attached during binding.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DataCollectorInfo;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.ArrayList;

/**
 * 描述: 设备监控下的采集器列表
 */
public class DeviceExpandListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Group position i maps to element i of this list, and child position j maps to element j of
     * that element's mDeviceDataTwo. The constructor and setDataListType assign the caller's list
     * rather than copying it.
     */
    private ArrayList<DataCollectorInfo.DataCollectorItemInfo> groupArray;
    /**
     * Used to inflate row layouts and to resolve the status strings.
     */
    private Context context;

    public DeviceExpandListViewAdapter(Context context, ArrayList<DataCollectorInfo.DataCollectorItemInfo> groupArray) {
        this.context = context;
        this.groupArray = groupArray;
    }

    /**
     * Replaces the whole collector list and calls notifyDataSetChanged, so the list view asks
     * again for counts and rows and any expanded group is redrawn from the new data.
     */
    public void setDataListType(ArrayList<DataCollectorInfo.DataCollectorItemInfo> groupArray) {
        this.groupArray = groupArray;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupArray.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The number of devices shown under a collector is the size of its mDeviceDataTwo list, so
        // that list must be non-null for every group.
        return groupArray.get(groupPosition).mDeviceDataTwo.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupArray.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they shift whenever the list is replaced.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the index inside the group, so group 0 child 1 and group 2 child 1 both
        // get id 1.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Returning false tells the list view not to rely on the position-based ids above to keep
        // rows matched across data changes.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;

        if (convertView == null) {
            // A row is inflated only when the list view has no recycled one to offer; the holder
            // constructor stores itself as the tag that the else branch reads back.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_data_collector_layout, null);
            groupViewHolder = new GroupViewHolder(convertView);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The list view passes the current expansion state, so the arrow is set on every bind and
        // a recycled row never keeps the arrow of its previous group.
        if (isExpanded) {
            groupViewHolder.ivArrow.setImageResource(R.mipmap.icon_up_arrow);
        } else {
            groupViewHolder.ivArrow.setImageResource(R.mipmap.icon_down_arrow);
        }
        //滑动显示操作布局
        groupViewHolder.clCoverageLayout.setVisibility(groupArray.get(groupPosition).selected ? View.VISIBLE : View.GONE);
        //设置头像
        GlideUtil.loadImage(groupViewHolder.ivDetaCollector, groupArray.get(groupPosition).img, R.mipmap.icon_data_collector);
        // Everything inside this block reads fields of the collector at groupPosition.
        if (groupArray != null && groupArray.size() != 0) {
            // ToolUtil.getWifiNum turns the collector's signal field into a level, and each level
            // from 0 to 5 picks its own signal icon.
            int num = ToolUtil.getWifiNum(groupArray.get(groupPosition).signal);
            switch (num) {
                case 0:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_0);
                    break;
                case 1:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_1);
                    break;
                case 2:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_2);
                    break;
                case 3:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_3);
                    break;
                case 4:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_4);
                    break;
                case 5:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_5);
                    break;
            }
            //设置名称
            groupViewHolder.tvDetaCollectorName.setText(groupArray.get(groupPosition).alias == null ? groupArray.get(groupPosition).pn : groupArray.get(groupPosition).alias);
            //设置状态
            switch (groupArray.get(groupPosition).status) {
                //正常
                case 0:
                    // For collectors, status 0 uses the normal badge background and 1 the offline
                    // one. Devices in getChildView use the opposite codes, with 0 offline and 1
                    // normal.
                    groupViewHolder.tvType.setText(context.getString(R.string.is_china_108));
                    groupViewHolder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                    break;
                //离线
                case 1:
                    groupViewHolder.tvType.setText(context.getString(R.string.is_china_14));
                    groupViewHolder.tvType.setBackgroundResource(R.drawable.bg_offline_status);
                    break;
            }
            //设置传输方式
            groupViewHolder.tvTrade.setText(groupArray.get(groupPosition).transmissionMode == null ? "--" : groupArray.get(groupPosition).transmissionMode);
            //设置PN号
            groupViewHolder.tvPnNum.setText(groupArray.get(groupPosition).pn);
            //设置当前设备
            groupViewHolder.tvDeviceNum.setText(String.valueOf(groupArray.get(groupPosition).currentLoad));
        }
        // Each bind sets the listeners again, so the lambdas capture this call's groupPosition and
        // a recycled row reports its current group rather than its old one.
        if (mOnItemClickLitener != null) {
            groupViewHolder.llAllDetaCollector.setOnClickListener(v -> {
                // The coverage layout and arrow are handed over so the callee can show or hide the
                // action layer and flip the arrow for this row.
                mOnItemClickLitener.onItemClick(groupViewHolder.clCoverageLayout, groupViewHolder.ivArrow, groupPosition);
            });
            // Returning true consumes the long press, so the click listener on this row does not
            // also run when the finger lifts.
            groupViewHolder.llAllDetaCollector.setOnLongClickListener(v -> {
                // Returning true consumes the long press, so the click listener on this row does
                // not also run when the finger lifts.
                mOnItemClickLitener.onItemLongClick(groupViewHolder.clCoverageLayout, groupPosition);
                return true;
            });
        }
        // A tap on the right-hand area of the row reports only that area and the group position.
        if (mOnRightLayoutClickLitener != null) {
            groupViewHolder.llRightLayout.setOnClickListener(v -> {
                mOnRightLayoutClickLitener.onItemClick(groupViewHolder.llRightLayout, groupPosition);
            });
        }
        // A tap on the action layer itself reports the group position.
        if (mOnCoverageLayoutClickLitener != null) {
            groupViewHolder.clCoverageLayout.setOnClickListener(v -> {
                mOnCoverageLayoutClickLitener.onItemClick(groupViewHolder.clCoverageLayout, groupPosition);
            });
        }
        // The delete icon and delete text both send the same call, with the group position and the
        // arrow, so either one acts as the delete button.
        if (mOnDeleteClickLitener != null) {
            groupViewHolder.ivDelete.setOnClickListener(v -> {
                mOnDeleteClickLitener.onItemClick(groupViewHolder.clCoverageLayout, groupViewHolder.tvDelete, groupViewHolder.ivArrow, groupPosition);
            });
            groupViewHolder.tvDelete.setOnClickListener(v -> {
                mOnDeleteClickLitener.onItemClick(groupViewHolder.clCoverageLayout, groupViewHolder.tvDelete, groupViewHolder.ivArrow, groupPosition);
            });
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            // Same reuse pattern as the group rows, with the layout for a single device.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_device_layout, null);
            childViewHolder = new ChildViewHolder(convertView);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Each field below comes from the device at childPosition within the mDeviceDataTwo list
        // of group groupPosition.
        if (groupArray != null && groupArray.size() != 0) {
            //设备名称
            childViewHolder.tvDeviceName.setText(groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).deviceName);
            //设备型号
            childViewHolder.tvTrade.setText(groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).deviceType);
            //设备SN号
            childViewHolder.tvSnNum.setText(groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).sn);
            //设备PN号
            childViewHolder.tvPnNum.setText(groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).pn);
            //设备状态
            switch (groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).deviceStatus) {
                //离线
                case 0:
                    // Devices use five status codes, from 0 to 4, and each sets both the label and
                    // a matching badge background.
                    childViewHolder.tvType.setText(context.getString(R.string.is_china_14));
                    childViewHolder.tvType.setBackgroundResource(R.drawable.bg_offline_status);
                    break;
                //正常
                case 1:
                    childViewHolder.tvType.setText(context.getString(R.string.is_china_13));
                    childViewHolder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                    break;
                //报警
                case 2:
                    childViewHolder.tvType.setText(context.getString(R.string.is_china_18));
                    childViewHolder.tvType.setBackgroundResource(R.drawable.bg_alarms_status);
                    break;
                //待命
                case 3:
                    childViewHolder.tvType.setText(context.getString(R.string.is_china_17));
                    childViewHolder.tvType.setBackgroundResource(R.drawable.bg_await_status);
                    break;
                //提醒
                case 4:
                    childViewHolder.tvType.setText(context.getString(R.string.is_china_114));
                    childViewHolder.tvType.setBackgroundResource(R.drawable.bg_remind_status);
                    break;
            }
        }
        // The click passes both positions, so the callee can find the exact device as
        // groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).
        if (mOnItemClickLitener != null) {
            childViewHolder.clAllDevice.setOnClickListener(v -> {
                mOnItemClickLitener.onChildItemClick(childViewHolder.clCoverageLayout, groupPosition, childPosition);
            });
            // Returning true consumes the long press, so lifting the finger afterwards does not
            // also fire the click listener set just above. The position of the device's collector
            // group is passed, so the callee cannot tell a child long press from a group one.
            childViewHolder.clAllDevice.setOnLongClickListener(v -> {
                // Returning true consumes the long press, so lifting the finger afterwards does
                // not also fire the click listener set just above. The position of the device's
                // collector group is passed, so the callee cannot tell a child long press from a
                // group one.
                mOnItemClickLitener.onItemLongClick(childViewHolder.clCoverageLayout, groupPosition);
                return true;
            });
        }
        if (mOnCoverageLayoutClickLitener != null) {
            // The position of the device's collector group is passed, so the callee gets the same
            // index for every child of a group.
            childViewHolder.clCoverageLayout.setOnClickListener(v -> {
                // The position of the device's collector group is passed, so the callee gets the
                // same index for every child of a group.
                mOnCoverageLayoutClickLitener.onItemClick(childViewHolder.clCoverageLayout, groupPosition);
            });
        }
        if (mOnDeleteClickLitener != null) {
            childViewHolder.ivDelete.setOnClickListener(v -> {
                // For a device, the arrow argument is null and the position is the index inside
                // the group, so the second device of any group reports 1. The callee has to tell
                // this apart from a group delete, which passes a group position and a real arrow.
                mOnDeleteClickLitener.onItemClick(childViewHolder.clCoverageLayout, childViewHolder.tvDelete, null, childPosition);
            });
            childViewHolder.tvDelete.setOnClickListener(v -> {
                mOnDeleteClickLitener.onItemClick(childViewHolder.clCoverageLayout, childViewHolder.tvDelete, null, childPosition);
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list view treat device rows as clickable for its own child-click
        // handling, alongside the handlers set in getChildView.
        return true;
    }

    /**
     * These fields are public and start as null; a null listener means its handler is simply not
     * attached during binding.
     */
    public OnRecyclerItemClickListener mOnItemClickLitener;
    public OnCoverageLayoutClickListener mOnCoverageLayoutClickLitener;
    public OnRightLayoutClickListener mOnRightLayoutClickLitener;
    public OnFollowClickListener mOnFollowClickLitener;
    public OnDeleteClickListener mOnDeleteClickLitener;

    /**
     * The setters only store the listener; rows already on screen pick it up when they are next
     * bound.
     */
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public void setCoverageLayoutClickListener(OnCoverageLayoutClickListener onCoverageLayoutClickLitener) {
        this.mOnCoverageLayoutClickLitener = onCoverageLayoutClickLitener;
    }

    public void setRightLayoutClickListener(OnRightLayoutClickListener onRightLayoutClickLitener) {
        this.mOnRightLayoutClickLitener = onRightLayoutClickLitener;
    }

    public void setFollowClickListener(OnFollowClickListener onFollowClickLitener) {
        this.mOnFollowClickLitener = onFollowClickLitener;
    }

    public void setDeleteClickListener(OnDeleteClickListener onDeleteclickLitener) {
        this.mOnDeleteClickLitener = onDeleteclickLitener;
    }

    /**
     * Holds the views of one device row so that rebinding skips repeated findViewById lookups.
     */
    public static class ChildViewHolder {
        public ConstraintLayout clAllDevice;
        public ImageView ivDevice;
        public TextView tvDeviceName;
        public TextView tvType;
        public TextView tvTrade;
        public TextView tvSnNum;
        public TextView tvPnNum;
        public ConstraintLayout clCoverageLayout;
        public ImageView ivFollow;
        public TextView tvFollow;
        public ImageView ivDelete;
        public TextView tvDelete;

        public ChildViewHolder(View rootView) {
            clAllDevice = rootView.findViewById(R.id.cl_all_device);
            ivDevice = rootView.findViewById(R.id.iv_device);
            tvDeviceName = rootView.findViewById(R.id.tv_device_name);
            tvType = rootView.findViewById(R.id.tv_type);
            tvTrade = rootView.findViewById(R.id.tv_trade);
            tvSnNum = rootView.findViewById(R.id.tv_sn_num);
            tvPnNum = rootView.findViewById(R.id.tv_pn_num);
            clCoverageLayout = rootView.findViewById(R.id.cl_coverage);
            ivFollow = rootView.findViewById(R.id.iv_follow);
            tvFollow = rootView.findViewById(R.id.tv_follow);
            ivDelete = rootView.findViewById(R.id.iv_delete);
            tvDelete = rootView.findViewById(R.id.tv_delete);
            // Storing the holder as the tag is what lets getChildView cast convertView.getTag()
            // back to a ChildViewHolder.
            rootView.setTag(this);
        }
    }

    /**
     * Holds the views of one collector row; the action layer and delete views share ids with the
     * device row layout.
     */
    public static class GroupViewHolder {
        public LinearLayout llAllDetaCollector;
        public ImageView ivDetaCollector;
        public ImageView ivWifiSignal;
        public TextView tvDetaCollectorName;
        public TextView tvType;
        public TextView tvTrade;
        public TextView tvPnNum;
        public LinearLayout llRightLayout;
        public TextView tvDeviceNum;
        public ImageView ivArrow;
        public ConstraintLayout clCoverageLayout;
        public ImageView ivDelete;
        public TextView tvDelete;

        public GroupViewHolder(View rootView) {
            llAllDetaCollector = rootView.findViewById(R.id.ll_all_deta_collector);
            ivDetaCollector = rootView.findViewById(R.id.iv_deta_collector);
            ivWifiSignal = rootView.findViewById(R.id.iv_wifi_signal);
            tvDetaCollectorName = rootView.findViewById(R.id.tv_deta_collector_name);
            tvType = rootView.findViewById(R.id.tv_type);
            tvTrade = rootView.findViewById(R.id.tv_trade);
            tvPnNum = rootView.findViewById(R.id.tv_pn_num);
            llRightLayout = rootView.findViewById(R.id.ll_right_layout);
            tvDeviceNum = rootView.findViewById(R.id.tv_device_num);
            ivArrow = rootView.findViewById(R.id.iv_arrow);
            clCoverageLayout = rootView.findViewById(R.id.cl_coverage);
            ivDelete = rootView.findViewById(R.id.iv_delete);
            tvDelete = rootView.findViewById(R.id.tv_delete);
            // Required by the getTag cast in getGroupView on recycled rows.
            rootView.setTag(this);
        }
    }

    /**
     * 列表item的点击事件
     */
    public interface OnRecyclerItemClickListener {
        /**
         * onItemClick and onItemLongClick get a group position, and onChildItemClick gets both the
         * group and the child position.
         */
        void onItemClick(ConstraintLayout clCoverageLayout, ImageView ivArrow, int groupPosition);

        void onChildItemClick(ConstraintLayout clCoverageLayout, int groupPosition, int childPosition);

        void onItemLongClick(ConstraintLayout clCoverageLayout, int groupPosition);
    }

    /**
     * 显示布局的item点击事件
     */
    public interface OnCoverageLayoutClickListener {
        /**
         * The position is always a group position, even when the tap comes from a device row.
         */
        void onItemClick(ConstraintLayout clCoverageLayout, int position);
    }

    /**
     * 滑动布局的item点击事件
     */
    public interface OnRightLayoutClickListener {
        /**
         * Sent only from collector rows, with the group position.
         */
        void onItemClick(LinearLayout llRightLayout, int position);
    }

    /**
     * 关注按钮的点击事件
     */
    public interface OnFollowClickListener {
        /**
         * The adapter stores a listener of this type but attaches no handler that calls it.
         */
        void onItemClick(ConstraintLayout clCoverageLayout, TextView tvFollow, int position);
    }

    /**
     * 删除按钮的点击事件
     */
    public interface OnDeleteClickListener {
        /**
         * For collectors, ivArrow is the row's arrow and position is the group index. For devices,
         * ivArrow is null and position is the child index within its group.
         */
        void onItemClick(ConstraintLayout clCoverageLayout, TextView tvDelete, ImageView ivArrow, int position);
    }

}
