/*
 * Shows device entries in a RecyclerView. Each row gets a name, a type, a serial number, a part
 * number and a coloured status badge, and rows marked selected get an action overlay on top. The
 * adapter keeps the caller's list together with an outer index, and setDataListType replaces both
 * and redraws every row. Clicks on the row, on the overlay and on the follow and delete controls
 * go to four optional listeners, each given the outer index and the row's current position.
 * Listeners are attached only while a row is being bound, so they must be set before binding
 * happens.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device;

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

import com.calmeto.luminous_hpv_lite.R;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.DeviceListInfo;
import com.mivovex.utils.ext.StringUtils;

import java.util.ArrayList;

public class DeviceAdapter extends RecyclerView.Adapter {

    /**
     * Holds a reference to the caller's list, not a copy, so the caller's edits appear at the next
     * notifyDataSetChanged; getItemCount dereferences it, so it must not be null.
     */
    private ArrayList<DeviceListInfo.DeviceItemInfo> dataList;
    private Context mContext;
    /**
     * Outer index passed unchanged as the pos argument of every callback, so a listener shared by
     * several adapters can tell them apart.
     */
    private int mPosition;

    private int isClass;

    /**
     * Chooses one of two row layouts in onCreateViewHolder; it is fixed at construction, so
     * switching layouts needs a new adapter.
     */
    private boolean isTdp;

    public DeviceAdapter(Context context, ArrayList<DeviceListInfo.DeviceItemInfo> datas, int position, int isClass,boolean isTdp) {
        mContext = context;
        dataList = datas;
        mPosition = position;
        this.isClass = isClass;
        this.isTdp = isTdp;
    }

    /**
     * Replaces the list and the outer index together, then rebinds every row, because no
     * information about which items changed is available.
     */
    public void setDataListType(ArrayList<DeviceListInfo.DeviceItemInfo> datas, int position) {
        dataList = datas;
        mPosition = position;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both layouts must contain every id the holder binds, or creating the holder throws.
        if(isTdp){
        view = LayoutInflater.from(mContext).inflate(R.layout.item_device_pv_layout, parent, false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_device_layout, parent, false);
        }
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // The cast holds because onCreateViewHolder builds only DeviceViewHolder instances.
            setDeviceHolder((DeviceViewHolder) holder, position);

        }
    }

    private void setDeviceHolder(DeviceViewHolder holder, int position) {
        // Applies the theme attributes first so the row follows the current QMUI skin before its
        // contents are filled.
        updateItemBgSkin(holder);

        // Recycled rows reuse views, so visibility is set in both directions: selected true shows
        // the overlay, and false removes it from the layout.
        holder.clCoverageLayout.setVisibility(dataList.get(position).selected ? View.VISIBLE : View.GONE);

        holder.tvDeviceName.setText(dataList.get(position).deviceName);

        holder.tvTrade.setText(dataList.get(position).deviceType);

        // Prefers deviceSn and falls back to sn when deviceSn is empty or the placeholder "--";
        // for example, deviceSn "--" with sn "A1" shows "A1".
        holder.tvSnNum.setText(!StringUtils.isEmpty(dataList.get(position).deviceSn) && !"--".equals(dataList.get(position).deviceSn) ?
                dataList.get(position).deviceSn : dataList.get(position).sn);

        holder.tvPnNum.setText(dataList.get(position).pn);

        // Status codes 0 to 4 each set a label and a background, while any other value leaves the
        // badge exactly as this recycled row last showed it.
        switch (dataList.get(position).deviceStatus) {
            case 0:
                holder.tvType.setText(mContext.getString(R.string.is_china_14));
                holder.tvType.setBackgroundResource(R.drawable.bg_offline_status);
                break;
            case 1:
                holder.tvType.setText(mContext.getString(R.string.is_china_13));
                holder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                break;
            case 2:
                holder.tvType.setText(mContext.getString(R.string.is_china_18));
                holder.tvType.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            case 3:
                holder.tvType.setText(mContext.getString(R.string.is_china_17));
                holder.tvType.setBackgroundResource(R.drawable.bg_await_status);
                break;
            case 4:
                holder.tvType.setText(mContext.getString(R.string.is_china_114));
                holder.tvType.setBackgroundResource(R.drawable.bg_remind_status);
                break;
            default:
                break;
        }


        // Listeners are attached only if they were set before this bind; setting one later leaves
        // rows that are already shown unwired until they are rebound.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(v -> {
                // Reads the layout position at click time instead of capturing position, so the
                // value follows the row if it moves after binding.
                int pos = holder.getLayoutPosition();
                mOnItemClickLitener.onItemClick(holder.clCoverageLayout, mPosition, pos);
            });

            holder.itemView.setOnLongClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickLitener.onItemLongClick(holder.clCoverageLayout, mPosition, pos);
                // Returning false reports the long press as not handled, so the row's click
                // handler also runs when the finger lifts.
                return false;
            });
        }
        if (mOnCoverageLayoutClickLitener != null) {

            holder.clCoverageLayout.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnCoverageLayoutClickLitener.onItemClick(holder.clCoverageLayout, mPosition, pos);
            });
        }
        if (mOnFollowClickLitener != null) {
            // The follow icon and its label both report the same event, passing the overlay and
            // tvFollow along with both indexes.
            holder.ivFollow.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnFollowClickLitener.onItemClick(holder.clCoverageLayout, holder.tvFollow, mPosition, pos);
            });

            holder.tvFollow.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnFollowClickLitener.onItemClick(holder.clCoverageLayout, holder.tvFollow, mPosition, pos);
            });
        }
        if (mOnDeleteClickLitener != null) {
            // As with follow, the delete icon and its label share a single callback, and tvDelete
            // is handed over in place of tvFollow.
            holder.ivDelete.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnDeleteClickLitener.onItemClick(holder.clCoverageLayout, holder.tvDelete, mPosition, pos);
            });

            holder.tvDelete.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnDeleteClickLitener.onItemClick(holder.clCoverageLayout, holder.tvDelete, mPosition, pos);
            });
        }
    }


    /**
     * Uses two builders because the name and the row background take one pair of attributes, while
     * the hint and value texts take another; each builder is released only after every view it
     * styles has been set.
     */
    private void updateItemBgSkin(DeviceViewHolder holder) {
        QMUISkinValueBuilder builder1 = QMUISkinValueBuilder.acquire();
        builder1.background(R.attr.Item_bg);
        builder1.textColor(R.attr.On_surface);
        QMUISkinHelper.setSkinValue(holder.tvDeviceName, builder1);
        QMUISkinHelper.setSkinValue(holder.clAllDeviceLayout, builder1);
        builder1.release();

        QMUISkinValueBuilder builder2 = QMUISkinValueBuilder.acquire();
        builder2.textColor(R.attr.On_surface_variant);
        QMUISkinHelper.setSkinValue(holder.tvSnHint, builder2);
        QMUISkinHelper.setSkinValue(holder.tvSnNum, builder2);

        QMUISkinHelper.setSkinValue(holder.tvPnHint, builder2);
        QMUISkinHelper.setSkinValue(holder.tvPnNum, builder2);
        builder2.release();
    }

    /**
     * In each callback, pos receives the adapter's outer index and position receives the clicked
     * row's layout position, and the row's overlay is passed along as well.
     */
    public interface OnRecyclerItemClickListener {
        /**
         * item点击回调
         */
        void onItemClick(ConstraintLayout coverageLayout, int pos, int position);

        /**
         * item长按回调
         */
        void onItemLongClick(ConstraintLayout coverageLayout, int pos, int position);

    }

    public interface OnCoverageLayoutClickListener {
        /**
         * item点击
         */
        void onItemClick(ConstraintLayout coverageLayout, int pos, int position);

    }

    public interface OnFollowClickListener {
        /**
         * item关注点击
         */
        void onItemClick(ConstraintLayout coverageLayout, TextView tvFollow, int pos, int position);

    }

    public interface OnDeleteClickListener {
        /**
         * item删除点击
         */
        void onItemClick(ConstraintLayout coverageLayout, TextView tvDelete, int pos, int position);
    }

    /**
     * These listeners are public and can also be set through the setters below; a null listener
     * means that kind of click is never wired to the row.
     */
    public OnRecyclerItemClickListener mOnItemClickLitener;

    public OnCoverageLayoutClickListener mOnCoverageLayoutClickLitener;

    public OnFollowClickListener mOnFollowClickLitener;

    public OnDeleteClickListener mOnDeleteClickLitener;

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        mOnItemClickLitener = listener;
    }

    public void setCoverageLayoutClickListener(OnCoverageLayoutClickListener listener) {
        mOnCoverageLayoutClickLitener = listener;
    }

    public void setFollowClickListener(OnFollowClickListener listener) {
        mOnFollowClickLitener = listener;
    }

    public void setDeleteClickListener(OnDeleteClickListener listener) {
        mOnDeleteClickLitener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_device)
        ImageView ivDevice;
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_trade)
        TextView tvTrade;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_sn_num)
        TextView tvSnNum;
        @BindView(R.id.tv_sn_hint)
        TextView tvSnHint;
        @BindView(R.id.cl_all_device)
        ConstraintLayout clAllDeviceLayout;
        @BindView(R.id.tv_pn_num)
        TextView tvPnNum;
        @BindView(R.id.tv_pn_hint)
        TextView tvPnHint;

        @BindView(R.id.cl_coverage)
        ConstraintLayout clCoverageLayout;
        @BindView(R.id.iv_follow)
        ImageView ivFollow;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        DeviceViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView by resource id, which must happen before
            // setDeviceHolder reads any of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
