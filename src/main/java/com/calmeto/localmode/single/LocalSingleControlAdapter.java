/*
 * Fills each row of a grouped list with a group name, an issued time and a nested recycler of
 * control options that a down arrow shows or hides. Each bind builds a fresh nested adapter for
 * the row and wires its read and send clicks up to one outer listener. That listener receives the
 * outer row position together with the nested item position. The last row to fire a read or send
 * is remembered, so that notifyData can later refresh one item in that row's nested list.
 */
package com.calmeto.localmode.single;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.mivovex.utils.EmptyUtil;

import java.util.List;

/**
 * Keeps each bean's open flag in step with its row, so the open state survives rebinding.
 */
public class LocalSingleControlAdapter extends BaseQuickAdapter<LocalSingleControlBean, BaseViewHolder> {
    private Context context;
    /**
     * Row adapter of the last read or send; it stays null until the first such click.
     */
    private LocalSingleControlTypeAdapter adapter;
    private OnReadSendClickListener onReadSendClickListener;

    public LocalSingleControlAdapter(Context context, List<LocalSingleControlBean> data) {
        super(R.layout.item_local_device_single_control_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final LocalSingleControlBean bean) {
        RecyclerView rvSingleControlType = holder.findView(R.id.rv_single_control_type);

        // Null when the row has no nested recycler or the bean has no options list; an open row
        // then gets a null adapter and shows nothing.
        final LocalSingleControlTypeAdapter rowAdapter = rvSingleControlType != null && bean.getOptionsList() != null
                ? new LocalSingleControlTypeAdapter(context, bean.getOptionsList()) : null;
        if (rvSingleControlType != null) {
            if (rowAdapter != null) {
                // Built anew on every bind; the arrow click uses this row's copy, and a read or
                // send makes it the one notifyData refreshes.
                rowAdapter.setOnReadSendClickListener(new LocalSingleControlTypeAdapter.OnReadSendClickListener() {
                    @Override
                    public void onReadItemClick(int position) {
                        adapter = rowAdapter;
                        if (onReadSendClickListener != null) {
                            // Forwards the outer row's current position and the nested position;
                            // the outer position can be NO_POSITION if the holder is no longer
                            // bound.
                            onReadSendClickListener.onReadItemClick(holder.getAbsoluteAdapterPosition(), position);
                        }
                    }

                    @Override
                    public void onSendItemClick(int position) {
                        adapter = rowAdapter;
                        if (onReadSendClickListener != null) {
                            onReadSendClickListener.onSendItemClick(holder.getAbsoluteAdapterPosition(), position);
                        }
                    }
                });
            }
        }

        // A packet name that EmptyUtil judges empty is shown as the localized fallback label
        // instead.
        holder.setText(R.id.txt_group_name, EmptyUtil.isEmpty(bean.getPacketName()) ? context.getResources().getString(R.string.device_controle_other) : bean.getPacketName());

        // An empty date clears the text view.
        if (bean.getDate() != null && !TextUtils.isEmpty(bean.getDate())) {
            holder.setText(R.id.tv_issued_time, bean.getDate());
        } else {
            holder.setText(R.id.tv_issued_time, "");
        }
        // When the layout has no arrow, the nested list is neither shown nor hidden here and no
        // click is wired.
        ImageView ivDownArrow = holder.findView(R.id.img_down_arrow);
        if (ivDownArrow != null) {
            if (bean.isOpen()) {
                if (rvSingleControlType != null) {
                    rvSingleControlType.setAdapter(rowAdapter);
                    rvSingleControlType.setVisibility(View.VISIBLE);
                }
            } else {
                if (rvSingleControlType != null) {
                    rvSingleControlType.setVisibility(View.INVISIBLE);
                }
            }
            // Open rows turn the arrow to 180 degrees; closed rows turn it to 360, which looks the
            // same as 0.
            ivDownArrow.setRotation(bean.isOpen() ? 180 : 360);
            // The click changes visibility in place without rebinding, and the outer listener is
            // told before the open flag flips, so it still reads the old state.
            ivDownArrow.setOnClickListener(view -> {
                if (bean.isOpen()) {
                    if (rvSingleControlType != null) {
                        rvSingleControlType.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (rvSingleControlType != null) {
                        // The adapter is set only when it is not already attached, so an attached
                        // row adapter is not replaced by itself.
                        if (rvSingleControlType.getAdapter() != rowAdapter) {
                            rvSingleControlType.setAdapter(rowAdapter);
                        }
                        rvSingleControlType.setVisibility(View.VISIBLE);
                    }
                }
                if (onReadSendClickListener != null) {
                    onReadSendClickListener.onDropDownItemClick(holder.getAbsoluteAdapterPosition());
                }
                // Uses the flag before it flips: an open row goes to 360 and shows as closed,
                // while a closed row goes to 180.
                view.setRotation(bean.isOpen() ? 360 : 180);
                bean.setOpen(!bean.isOpen());
            });
        }
    }

    public void setOnReadSendClickListener(OnReadSendClickListener onReadSendClickListener) {
        this.onReadSendClickListener = onReadSendClickListener;
    }

    /**
     * Needs a read or send from a row with a non-null options list; the position indexes that
     * row's nested list.
     */
    public void notifyData(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * In the two-argument callbacks, the first value is the outer row position and Add is the
     * index within that row's options list.
     */
    public interface OnReadSendClickListener {
        void onReadItemClick(int position,int Add);
        void onSendItemClick(int position,int Add);
        void onAllReadClick(int position);
        void onDropDownItemClick(int position);
    }
}
