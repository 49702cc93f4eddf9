/*
 * Binds one collapsible row per control group in a list: the group name, the last read or issue
 * time, and a nested list of that group's control options built with GroupControlTypeAdapter.
 * Tapping the arrow shows or hides the nested list and the read/send bar, rotates the arrow and
 * flips the item's open flag. Arrow, read and send taps are passed to an OnDropDownClickListener
 * with the row's adapter position, so the host decides what each tap does. The layout file depends
 * on Constants.isTdp.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.group;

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
import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single.SingleControleBean;
import com.selrivia.frame10.constants.Constants;
import com.mivovex.utils.EmptyUtil;

import java.util.List;

public class GroupControlAdapter extends BaseQuickAdapter<SingleControleBean, BaseViewHolder> {



    private Context context;
    private OnDropDownClickListener onDropDownClickListener;
    /**
     * Replaced on every bind whose item has options, so it holds the inner adapter of whichever
     * row was bound last.
     */
    private  GroupControlTypeAdapter adapter;

    public void setOnDropDownClickListener(OnDropDownClickListener onDropDownClickListener) {
        this.onDropDownClickListener = onDropDownClickListener;
    }

    public GroupControlAdapter(Context context, List<SingleControleBean> data) {
        // Constants.isTdp picks between two row layouts, so every view lookup below is
        // null-checked in case a layout lacks it.
        super(Constants.isTdp ? R.layout.item_device_batch_control_pv :R.layout.item_device_batch_control, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SingleControleBean item) {

        RecyclerView recyclerView = holder.findView(R.id.rv_batch_control_type);
        LinearLayout ll_operate = holder.findView(R.id.ll_operate);

        // Each bind builds a fresh inner adapter over the item's own options list, so edits made
        // through it land directly on that bean.
        if (recyclerView != null && item.getOptionsList() != null) {
            adapter = new GroupControlTypeAdapter(context, item.getOptionsList());
            recyclerView.setAdapter(adapter);
        }
        // A group with an empty packet name is shown under the device_controle_other string
        // instead.
        holder.setText(R.id.tv_group_name, EmptyUtil.isEmpty(item.getPacketName())?context.getResources().getString(R.string.device_controle_other):item.getPacketName());
        // The time text is reset to empty when there is no date, so a recycled row does not keep
        // the previous item's time.
        if (item.getDate() != null && !TextUtils.isEmpty(item.getDate())) {
            holder.setText(R.id.tv_issued_time, item.getDate());
        } else {
            holder.setText(R.id.tv_issued_time, "");
        }
        ImageView imageView = holder.findView(R.id.img_down_arrow);
        if (imageView != null) {

            // Visibility is restored from the item's open flag on every bind; an open group shows
            // the read/send bar only when it has at least one option.
            if (item.isOpen()) {
                if (recyclerView != null) recyclerView.setVisibility(View.VISIBLE);
                if (ll_operate != null) ll_operate.setVisibility(item.getOptionsList() != null && item.getOptionsList().size() != 0 ? View.VISIBLE : View.GONE);
            } else {
                if (recyclerView != null) recyclerView.setVisibility(View.GONE);
                if (ll_operate != null) ll_operate.setVisibility(View.GONE);
            }



            // An open row shows the arrow turned 180 degrees; 360 is a full turn, so a closed row
            // looks the same as at 0.
            imageView.setRotation(item.isOpen() ? 180 : 360);
            // isOpen is read before it is flipped at the end, so the branch and the rotation act
            // on the old state. An open row is hidden and turned to 360, a closed one is shown and
            // turned to 180.
            imageView.setOnClickListener(v -> {

                if(item.isOpen()){
                    if (recyclerView != null) recyclerView.setVisibility(View.GONE);
                    if (ll_operate != null) ll_operate.setVisibility(View.GONE);
                }else{
                    if (recyclerView != null) recyclerView.setVisibility(View.VISIBLE);
                    if (ll_operate != null) ll_operate.setVisibility(View.VISIBLE);
                }

                if (onDropDownClickListener != null) {
                    // The position is read when the tap happens, not at bind time, so it follows
                    // moves made after binding.
                    onDropDownClickListener.onDropDownItemClick(holder.getAbsoluteAdapterPosition());
                }
                v.setRotation(item.isOpen() ? 360 : 180);
                item.setOpen(!item.isOpen());
            });
        }

        TextView tv_read = holder.findView(R.id.tv_read);
        if (tv_read != null) {
            // Debounced listeners drop rapid repeat taps, which keeps one tap from sending
            // duplicate read or send requests.
            tv_read.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {
                    if (onDropDownClickListener != null) {
                        onDropDownClickListener.onReadItemClick(holder.getAbsoluteAdapterPosition());
                    }
                }
            });
        }

        TextView tv_send = holder.findView(R.id.tv_send);
        if (tv_send != null) {
            tv_send.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {
                    if (onDropDownClickListener != null) {
                        onDropDownClickListener.onSendItemClick(holder.getAbsoluteAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * The pos argument is not used; only the inner adapter held in the field is refreshed.
     */
    public void notifyData(int pos ){
        adapter.notifyDataSetChanged();
    }

    /**
     * Each callback receives the row's absolute adapter position, which the host uses to index its
     * own list.
     */
    public interface OnDropDownClickListener {
        void onDropDownItemClick(int position);

        void onReadItemClick(int position);

        void onSendItemClick(int position);
    }
}
