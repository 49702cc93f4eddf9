/*
 * Lists control groups, each SingleControleBean row holding a nested RecyclerView of options
 * driven by SingleControlTypeAdapter. convert builds a fresh inner adapter for each bound row that
 * has options, and forwards its read and send clicks to one OnReadSendClickListener as a pair of
 * group position and option position. It also wires a read-all button and an arrow that expands or
 * collapses the row by toggling the bean's open flag. The adapter field points at the inner
 * adapter from the latest such bind, and notifyData refreshes an item only there.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.constants.Constants;
import com.mivovex.utils.EmptyUtil;

import java.util.List;

public class SingleControleNewAdapter extends BaseQuickAdapter<SingleControleBean, BaseViewHolder> {

    private Context context;
    private OnReadSendClickListener onReadSendClickListener;
    /**
     * Overwritten on every convert that builds an inner adapter; notifyData dereferences it, so at
     * least one row with an options list must have been bound first.
     */
    private SingleControlTypeAdapter adapter;

    public SingleControleNewAdapter(Context context, List<SingleControleBean> list) {
        // Row layout is chosen once, at construction, by Constants.isTdp.
        super(Constants.isTdp ? R.layout.item_device_single_control_layout2_pv : R.layout.item_device_single_control_layout2, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleControleBean item) {
        RecyclerView rv = helper.findView(R.id.rv_single_control_type);
        TextView tv = helper.findView(R.id.tv_one_read);
        LinearLayout linearLayout = helper.findView(R.id.ll_operate);


        // The inner list is rebuilt only when the layout has the nested RecyclerView and the bean
        // has an options list.
        if (null != rv && null != item.getOptionsList()) {
            rv.setAdapter(adapter = new SingleControlTypeAdapter(context, item.getOptionsList()));

            adapter.setOnReadSendClickListener(new SingleControlTypeAdapter.OnReadSendClickListener() {
                @Override
                public void onReadItemClick(int position) {
                    // The group index is read at click time via getAbsoluteAdapterPosition, so it
                    // reflects the row's current place; RecyclerView returns NO_POSITION (-1) if
                    // the holder is no longer bound.
                    if (null != onReadSendClickListener)
                        onReadSendClickListener.onReadItemClick(helper.getAbsoluteAdapterPosition(), position);
                }

                @Override
                public void onSendItemClick(int position) {
                    if (null != onReadSendClickListener)
                        onReadSendClickListener.onSendItemClick(helper.getAbsoluteAdapterPosition(), position);
                }
            });
        }
        // Read-all reports only the group position, with no option index.
        tv.setOnClickListener(v -> {
            if (null != onReadSendClickListener) {
                onReadSendClickListener.onAllReadClick(helper.getAbsoluteAdapterPosition());
            }
        });

        // A null or empty packet name falls back to the device_controle_other string.
        helper.setText(R.id.tv_group_name, EmptyUtil.isEmpty(item.getPacketName()) ? context.getResources().getString(R.string.device_controle_other) : item.getPacketName());

        // An empty or null date clears the issued-time text.
        if (item.getDate() != null && !TextUtils.isEmpty(item.getDate()))
            helper.setText(R.id.tv_issued_time, item.getDate());
        else
            helper.setText(R.id.tv_issued_time, "");

        ImageView image = helper.findView(R.id.img_down_arrow);
        // Expand and collapse are handled only when the layout has the arrow image.
        if (null != image) {

            // When closed, the list and operate layout are GONE but read-all is INVISIBLE, so it
            // keeps its space in the header.
            if (item.isOpen()) {
                if (rv != null)
                    rv.setVisibility(View.VISIBLE);
                if (linearLayout != null)
                    linearLayout.setVisibility(View.VISIBLE);
                if (null != tv)
                    tv.setVisibility(View.VISIBLE);
            } else {
                if (null != rv)
                    rv.setVisibility(View.GONE);
                if (linearLayout != null)
                    linearLayout.setVisibility(View.GONE);
                if (null != tv)
                    tv.setVisibility(View.INVISIBLE);
            }
            // Open rows draw the arrow at 180 degrees; closed rows use 360, which looks the same
            // as 0.
            image.setRotation(item.isOpen() ? 180f : 360f);//视图的旋转角度
            // The handler shows the opposite of the current state without a rebind, then flips the
            // flag; visibility and rotation read isOpen before setOpen changes it. Example: isOpen
            // false → views shown, rotation 180, flag becomes true, matching what the next convert
            // would draw.
            image.setOnClickListener(v -> {
                if (item.isOpen()) {
                    if (null != rv)
                        rv.setVisibility(View.GONE);
                    if (linearLayout != null)
                        linearLayout.setVisibility(View.GONE);
                    if (null != tv)
                        tv.setVisibility(View.INVISIBLE);
                } else {
                    if (null != rv)
                        rv.setVisibility(View.VISIBLE);
                    if (linearLayout != null)
                        linearLayout.setVisibility(View.VISIBLE);
                    if (null != tv)
                        tv.setVisibility(View.VISIBLE);
                }

                // The listener runs before the flag flips, so a listener reading item.isOpen sees
                // the state before this click.
                if (null != onReadSendClickListener)
                    onReadSendClickListener.onDropDownItemClick(helper.getAbsoluteAdapterPosition());

                v.setRotation(item.isOpen() ? 360f : 180f);
                item.setOpen(!item.isOpen());
            });

        }

    }

    public void setOnReadSendClickListener(OnReadSendClickListener onReadSendClickListener) {
        this.onReadSendClickListener = onReadSendClickListener;
    }

    public interface OnReadSendClickListener {

        void onDropDownItemClick(int parentPosition);


        void onReadItemClick(int parentPosition, int position);

        void onSendItemClick(int parentPosition, int position);

        void onAllReadClick(int parentPosition);
    }

    public void notifyData(int position) {
        // Position is an option index in the inner adapter of the group bound most recently, not a
        // group position.
        adapter.notifyItemChanged(position);
    }
}
