/*
 * Shows one control row per SingleControlInfo: group name, control name, last-sent text, current
 * value in either an edit box or a drop-down, and a bottom area that can be collapsed. Callers
 * register four listeners through the setters, and setAdapterHolder attaches each one only if it
 * is non-null at bind time, so a listener set after rows are bound reaches them only after a
 * rebind. Click handlers hand row views (tips, value, hint) back to the listener, which updates
 * them directly. setDataListType swaps in a new list, stores the extra values and rebinds every
 * row.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.SingleControlInfo;
import com.selrivia.frame10.constants.Constants;

import java.util.List;

public class SingleControleAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Kept as the caller's list reference, not a copy; getItemCount dereferences it, so it must
     * not be null.
     */
    private List<SingleControlInfo> dataList;
    private String mVal = "";
    private int mPosition = 0;
    private int isType = 0;

    public SingleControleAdapter(Context context, List<SingleControlInfo> results) {
        mContext = context;
        dataList = results;
    }

    /**
     * notifyDataSetChanged rebinds all rows, which also reattaches whichever listeners are
     * currently set.
     */
    public void setDataListType(List<SingleControlInfo> results, String val, int position, int type){
        dataList = results;
        mVal = val;
        mPosition = position;
        isType = type;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Constants.isTdp selects one of two row layouts; both must contain every id the holder
        // binds, or holder creation throws.
        View view = LayoutInflater.from(mContext).inflate(Constants.isTdp ? R.layout.item_device_single_control_layout2_pv : R.layout.item_device_single_control_layout2, parent, false);
        return new AdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            setAdapterHolder((AdapterViewHolder) holder, position);
        }
    }

    private void setAdapterHolder(AdapterViewHolder viewHolder, int position) {
        // Position comes from RecyclerView and must lie within dataList; replacing the list
        // without notifying would break this.
        SingleControlInfo info = dataList.get(position);

        viewHolder.tvName.setText(TextUtils.isEmpty(info.getPacketname()) ? "--" : info.getPacketname());

        // Tips are hidden on every bind, so any message a read or send listener writes into tvTips
        // lasts only until the row is rebound.
        viewHolder.tvTips.setVisibility(View.GONE);

        viewHolder.etVal.setText(TextUtils.isEmpty(info.getDisplayValue()) ? "" : info.getDisplayValue());
        viewHolder.etVal.setSelection(viewHolder.etVal.getText().length());//将光标移至文字末尾

        viewHolder.tvVal.setText(TextUtils.isEmpty(info.getDisplayValue()) ? "" : info.getDisplayValue());

        viewHolder.tvControlName.setText(TextUtils.isEmpty(info.getName()) ? "--" : info.getName());

        // With an empty date the hint shows the distributed_to string followed by "--"; otherwise
        // it shows the date text alone.
        viewHolder.tvHint.setText(TextUtils.isEmpty(info.getDate()) ? mContext.getString(R.string.distributed_to) + "" + "--" : info.getDate());

        viewHolder.tvUnit.setVisibility(TextUtils.isEmpty(info.getUnit()) ? View.INVISIBLE : View.VISIBLE);
        viewHolder.tvUnit.setText(TextUtils.isEmpty(info.getUnit()) ? "" : info.getUnit());

        viewHolder.tvUnit.setVisibility(TextUtils.isEmpty(info.unit) ? View.INVISIBLE : View.VISIBLE);
        viewHolder.tvUnit.setText(TextUtils.isEmpty(info.unit) ? "" : info.unit);

        // Arrow and bottom area follow info.isGone on each bind; expanding or collapsing a row
        // means changing isGone and rebinding it.
        if (info.isGone){
            viewHolder.ivArrow.setImageResource(R.mipmap.icon_arrow_down);//属性图标箭头向下
            viewHolder.llBottomLayout.setVisibility(View.GONE);
        }else{
            viewHolder.ivArrow.setImageResource(R.mipmap.icon_arrow_up);//属性图标箭头向上
            viewHolder.llBottomLayout.setVisibility(View.VISIBLE);
        }

        // A non-empty item list means the value is picked from options, so the drop-down replaces
        // the edit box; a null or empty list shows the edit box.
        if (info.item != null && info.item.size() > 0){
            viewHolder.llEditLayout.setVisibility(View.GONE);
            viewHolder.llDropDownLayout.setVisibility(View.VISIBLE);
        }else {
            viewHolder.llEditLayout.setVisibility(View.VISIBLE);
            viewHolder.llDropDownLayout.setVisibility(View.GONE);
        }

        if (mOnSpreadClickLitener != null){
            // The lambda captures the position passed to this bind, so it reports that index until
            // the row is bound again.
            viewHolder.ivArrow.setOnClickListener(v -> {
                mOnSpreadClickLitener.onSpreadItemClick(position);
            });
        }

        if (mOnDropDownClickLitener != null){
            // The layout and its icon both report the same tvVal, so the listener can write the
            // chosen option's text straight into the row.
            viewHolder.llDropDownLayout.setOnClickListener(v -> {//选择下单框
                mOnDropDownClickLitener.onDropDownItemClick(viewHolder.tvVal, position);
            });
            viewHolder.ivDropDown.setOnClickListener(v -> {//选择下单框
                mOnDropDownClickLitener.onDropDownItemClick(viewHolder.tvVal, position);
            });
        }

        if (mOnReadClickLitener != null){//读
            viewHolder.tvRead.setOnClickListener(v -> {//读
                mOnReadClickLitener.onReadItemClick(viewHolder.tvTips, position);
            });
        }

        if (mOnSendClickLitener != null){//发送下单
            viewHolder.tvSend.setOnClickListener(v -> {//发送下单
                // Both value views are passed because only one of them is visible for a given row;
                // tvHint goes in the date parameter so the listener can update the sent text.
                mOnSendClickLitener.onSendItemClick(viewHolder.tvTips, viewHolder.etVal, viewHolder.tvVal, viewHolder.tvHint, position);
            });
        }

    }

    private void setOptionsVal(List<SingleControlInfo.Options> optionsList){
    }



    @Override
    public int getItemCount() {
        // Item count tracks the current list reference, including one replaced by setDataListType.
        return dataList.size();
    }

    /**
     * Each field is filled by ButterKnife from the matching id in the inflated row.
     */
    class AdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;//组别名称
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;//属性图标
        @BindView(R.id.tv_hint)
        TextView tvHint;//属性描述
        @BindView(R.id.tv_control_name)
        TextView tvControlName;//属性名称
        @BindView(R.id.ll_bottom_layout)
        LinearLayout llBottomLayout;//属性对应的操作内容（隐藏/显示）
        @BindView(R.id.ll_edit_layout)
        LinearLayout llEditLayout;//输入文本框布局
        @BindView(R.id.et_val)
        EditText etVal;//输入框文本
        @BindView(R.id.tv_unit)
        TextView tvUnit;//单位
        @BindView(R.id.ll_drop_down_layout)
        LinearLayout llDropDownLayout;//下拉框布局
        @BindView(R.id.tv_val)
        TextView tvVal;//文本
        @BindView(R.id.iv_drop_down)
        ImageView ivDropDown;//下拉框
        @BindView(R.id.tv_tips)
        TextView tvTips;//提示信息
        @BindView(R.id.tv_read)
        TextView tvRead;//读
        @BindView(R.id.tv_send)
        TextView tvSend;//发送下单

        AdapterViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindViewHolder touches
            // the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Public as well as settable, so a listener may also be assigned directly; either way it
     * applies from the next bind.
     */
    public OnSpreadClickListener mOnSpreadClickLitener;
    public OnDropDownClickListener mOnDropDownClickLitener;
    public OnReadClickListener mOnReadClickLitener;
    public OnSendClickListener mOnSendClickLitener;

    public interface OnSpreadClickListener{//属性图标onclick接口
        void onSpreadItemClick(int position);
    }

    public interface OnDropDownClickListener{//下拉框
        void onDropDownItemClick(TextView view, int position);
    }

    public interface OnReadClickListener {//读
        void onReadItemClick(TextView tvTips, int position);
    }

    public interface OnSendClickListener {//发送下单
        /**
         * Receives the row's tips, edit box, drop-down value and hint views in that order, plus
         * the bound position.
         */
        void onSendItemClick(TextView tvTips, EditText view, TextView val, TextView date, int position);
    }

    public void setSpreadClickListener(OnSpreadClickListener clickListener) {
        this.mOnSpreadClickLitener = clickListener;
    }

    public void setDropDownClickListener(OnDropDownClickListener clickListener) {
        this.mOnDropDownClickLitener = clickListener;
    }

    public void setReadClickListener(OnReadClickListener clickListener) {
        this.mOnReadClickLitener = clickListener;
    }

    public void setSendClickListener(OnSendClickListener clickListener) {
        this.mOnSendClickLitener = clickListener;
    }
}
