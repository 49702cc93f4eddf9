/*
 * Shows the key DTU readings as tiles, each with a formatted value and unit plus a name, and gives
 * tiles one of two backgrounds based on their position. setData swaps the whole list and redraws
 * everything. Binding hands the text update to a new thread, which posts it back to the UI thread.
 * The holder remembers its latest bean, so a late update meant for an earlier item is dropped.
 */
package com.calmeto.localmode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ViewUtils;
import com.calmeto.localmode.R;
import com.calmeto.localmode.bean.ImportantParameterBean;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.ext.StringUtils;

import java.util.List;

public class ImportantParameterAdapter extends RecyclerView.Adapter<ImportantParameterAdapter.ViewHolder> {
    private Context mContext;

    private List<ImportantParameterBean.DtuBean> mData;

    public ImportantParameterAdapter(Context context, List<ImportantParameterBean.DtuBean> datas) {
        mContext = context;
        mData = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_important_parameter_layout1, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * Stores the passed list itself, not a copy, and calls notifyDataSetChanged so that every
     * visible tile is bound again.
     */
    public void setData(List<ImportantParameterBean.DtuBean> datas){
        mData = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImportantParameterBean.DtuBean mBean = mData.get(position);
        holder.bindData(mBean);
        //按位置设置背景
        switch (position){
            case 0:
            case 3:
            case 4:
            case 7:
                holder.rlImportantValueAll.setBackgroundResource(R.drawable.bg_f2fefd_8dp_all);
                break;
            case 1:
            case 2:
            case 5:
            case 6:
                holder.rlImportantValueAll.setBackgroundResource(R.drawable.bg_f5f7fb_8dp_all);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlImportantValueAll;
        private TextView tvImportantValue;
        private TextView tvImportantUnit;
        private TextView tvImportantName;
        /**
         * The last bean passed to bindData. The posted update compares against it to tell whether
         * the holder has since been bound to another item.
         */
        private ImportantParameterBean.DtuBean mBoundBean;

        public ViewHolder(View itemView) {
            super(itemView);
            rlImportantValueAll = itemView.findViewById(R.id.rl_important_parameter_value_all);
            tvImportantValue = itemView.findViewById(R.id.tv_important_parameter_value);
            tvImportantUnit = itemView.findViewById(R.id.tv_important_parameter_unit);
            tvImportantName = itemView.findViewById(R.id.tv_important_parameter_name);
        }

        public void bindData(ImportantParameterBean.DtuBean mBean) {
            mBoundBean = mBean;
            Thread thread = new Thread() {
                @Override
                public void run() {
                    ViewUtils.runOnUiThread(() -> {
                        // If the holder was bound again before this runnable ran, mBoundBean now
                        // refers to the newer item and this older update is skipped. This keeps a
                        // recycled tile from showing the previous item's text.
                        if (mBoundBean != mBean) {
                            return;
                        }
                        tvImportantValue.setText((StringUtils.isEmpty(mBean.rtuValue)?"--":StringUtils.subZeroAndDot(ToolUtil.decimalDeal(mBean.rtuValue, 2)))+(StringUtils.isEmpty(mBean.rtuUnit)?"":mBean.rtuUnit));
                        tvImportantName.setText(StringUtils.isEmpty(mBean.rtuName)?"--":mBean.rtuName);
                    });
                }
            };
            thread.start();
        }
    }
}
