/*
 * Shows generator RTU readings as fixed-width cells, each with a formatted value, its unit and a
 * name label. The constructor reads the screen metrics once from the hosting Activity.
 * onCreateViewHolder sizes each inflated cell to a third of the screen width minus 20dp, and
 * ViewHolder.bindData formats one bean into the cell.
 */
package com.calmeto.localmode.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.bean.GeneratorParameterBean;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.ext.StringUtils;

import java.util.List;

public class GeneratorParameterAdapter extends RecyclerView.Adapter<GeneratorParameterAdapter.ViewHolder> {

    private Context mContext;

    private List<GeneratorParameterBean.RtuBean> mData;

    private DisplayMetrics dm;

    /**
     * The context must be an Activity, because it is cast to reach the window manager that
     * supplies the display metrics.
     */
    public GeneratorParameterAdapter(Context context,List<GeneratorParameterBean.RtuBean> datas){
        mContext = context;
        mData = datas;
        dm = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_generator_parameter_layout,parent,false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // Example: a 1080px screen at density 3 gives dip2px(20) = 60, so each cell is (1080 - 60)
        // / 3 = 340px wide. The height wraps the content.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((dm.widthPixels - dip2px(20))/3, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GeneratorParameterBean.RtuBean mBean = mData.get(position);
        holder.bindData(mBean);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    int dip2px(float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 20dp at density
        // 2.625 is 52.5, plus 0.5 gives 53.0, which becomes 53.
        return (int) (dpValue * scale + 0.5f);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tvValue;
        private TextView tvUnit;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvValue = itemView.findViewById(R.id.tv_generator_parameter_value);
            tvUnit = itemView.findViewById(R.id.tv_generator_parameter_unit);
            tvName = itemView.findViewById(R.id.tv_generator_parameter_name);
        }
        public void bindData(GeneratorParameterBean.RtuBean mBean){
            // An empty reading shows "--". Otherwise the value goes through decimalDeal with 2 and
            // then subZeroAndDot. The unit, when present, is appended to the same text view.
            tvValue.setText((StringUtils.isEmpty(mBean.rtuValue)?"--":StringUtils.subZeroAndDot(ToolUtil.decimalDeal(mBean.rtuValue, 2)))+(StringUtils.isEmpty(mBean.getRtuRnit())?"":mBean.getRtuRnit()));
            tvName.setText(mBean.getRtuName()+"：");
        }
    }
}
