/*
 * Shows each batch-control group as a collapsible list row. Each row has a name, an issued time, a
 * nested list of parameters, and read and send buttons. The open flag on each data item decides
 * whether the nested list and the operation bar are shown. Tapping the arrow flips that flag and
 * changes the views directly. Arrow, read and send taps are reported to one optional listener with
 * the row's adapter position.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.batch;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.bean.devicecontrol.ReadBulkControlData;
import com.selrivia.frame10.constants.Constants;

import java.util.List;

public class ReadBulkControlAdapter extends BaseQuickAdapter<ReadBulkControlData, BaseViewHolder> {
    private Context context;
    private OnDropDownClickListener onDropDownClickListener;
    /**
     * This field is reassigned on every bind, so it only refers to the nested adapter of the row
     * bound most recently.
     */
    private ReadBulkControlTypeAdapter adapter;

    public ReadBulkControlAdapter(Context context, List<ReadBulkControlData> data) {
        // The layout is fixed at construction by Constants.isTdp. Because views are looked up with
        // findView and null-checked below, a layout that lacks one of them is still bound.
        super(Constants.isTdp ? R.layout.item_device_batch_control_pv : R.layout.item_device_batch_control, data);
        this.context = context;
    }

    public void setOnDropDownClickListener(OnDropDownClickListener onDropDownClickListener) {
        this.onDropDownClickListener = onDropDownClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReadBulkControlData readBulkControlData) {

        RecyclerView recyclerView = holder.findView(R.id.rv_batch_control_type);

        LinearLayout ll_operate = holder.findView(R.id.ll_operate);
        // A new nested adapter is created on each bind. When parameters is null, the nested list
        // keeps whatever adapter it already had.
        if (recyclerView != null && readBulkControlData.getParameters() != null) {
            adapter = new ReadBulkControlTypeAdapter(context, readBulkControlData.getParameters());
            recyclerView.setAdapter(adapter);
        }
        //名字
        holder.setText(R.id.tv_group_name, readBulkControlData.getName());
        //下发时间
        if (readBulkControlData.getDate() != null && !TextUtils.isEmpty(readBulkControlData.getDate())) {
            holder.setText(R.id.tv_issued_time, readBulkControlData.getDate());
        } else {
            holder.setText(R.id.tv_issued_time, "");
        }


        ImageView imageView = holder.findView(R.id.img_down_arrow);
        // Expand state and the arrow handler are applied only when the layout has the arrow view.
        if (imageView != null) {
            if (readBulkControlData.isOpen()) {
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (ll_operate != null) {
                    ll_operate.setVisibility(View.VISIBLE);
                }
            } else {
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
                if (ll_operate != null) {
                    ll_operate.setVisibility(View.GONE);
                }
            }
            // A rotation of 180 points the arrow for an open row. A rotation of 360 looks the same
            // as 0, the upright arrow for a closed row.
            imageView.setRotation(readBulkControlData.isOpen() ? 180f : 360f);
            imageView.setOnClickListener(v -> {
                // The visibility here follows the old flag: an open row collapses, a closed row
                // expands.
                if (readBulkControlData.isOpen()) {
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    }
                    if (ll_operate != null) {
                        ll_operate.setVisibility(View.GONE);
                    }
                } else {
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if (ll_operate != null) {
                        ll_operate.setVisibility(View.VISIBLE);
                    }
                }
                // The listener runs before the flag is flipped, so inside the callback isOpen
                // still reports the state from before the tap.
                if (onDropDownClickListener != null) {
                    onDropDownClickListener.onDropDownItemClick(holder.getAbsoluteAdapterPosition());
                }
                // The rotation is set from the old flag, so an open row turns to 360 (upright) and
                // a closed row turns to 180.
                v.setRotation(readBulkControlData.isOpen() ? 360f : 180f);
                // Flipping the flag last keeps the checks above and a later rebind of this row in
                // step with what is now shown.
                readBulkControlData.setOpen(!readBulkControlData.isOpen());
            });
        }

        TextView textView = holder.findView(R.id.tv_read);
        if (textView != null) {
            // The debounced listener drops repeated taps that come quickly, so one tap does not
            // send several read requests.
            textView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if (onDropDownClickListener != null) {
                        // The position is read when the tap happens, not when the row is bound. It
                        // stays correct after items move, and it is -1 (NO_POSITION) if the row
                        // has been removed.
                        onDropDownClickListener.onReadItemClick(holder.getAbsoluteAdapterPosition());
                    }
                }
            });
        }


        TextView textView2 = holder.findView(R.id.tv_send);
        if (textView2 != null) {
            textView2.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if (onDropDownClickListener != null) {
                        onDropDownClickListener.onSendItemClick(holder.getAbsoluteAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnDropDownClickListener {
        void onDropDownItemClick(int groupPosition);

        void onReadItemClick(int groupPosition);

        void onSendItemClick(int groupPosition);
    }
}
