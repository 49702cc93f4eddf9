/*
 * Shows generator parameters grouped into packets. Each outer row holds the packet name and a
 * nested two-column grid of that packet's readings, or a no-data placeholder when the packet is
 * empty. bindData builds a new GeneratorParameterAdapter for the inner grid on every bind, so the
 * inner list always matches the bean currently bound. setData swaps the outer list and triggers a
 * full refresh.
 */
package com.calmeto.localmode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.bean.GeneratorParameterBean;
import com.calmeto.localmode.utils.EmptyUtils;

import java.util.List;

public class PacketParameterAdapter extends RecyclerView.Adapter<PacketParameterAdapter.ViewHolder> {
    private Context mContext;

    private List<GeneratorParameterBean> mData;

    /**
     * The context is passed on to each inner GeneratorParameterAdapter, which casts it to
     * Activity, so it has to be an Activity.
     */
    public PacketParameterAdapter(Context context, List<GeneratorParameterBean> datas) {
        mContext = context;
        mData = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_packet_parameter_layout, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GeneratorParameterBean bean = mData.get(position);
        holder.bindData(bean);
    }

    public void setData(List<GeneratorParameterBean> datas){
        mData = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView groupNameTextView;//组名
        private RecyclerView itemRecyclerView;//每一组的recyclerview
        private LinearLayout llGeneratorItemNoData;

        public ViewHolder(View itemView) {
            super(itemView);
            groupNameTextView = itemView.findViewById(R.id.tv_generator_parameter);
            itemRecyclerView = itemView.findViewById(R.id.rv_generator_parameter);
            llGeneratorItemNoData = itemView.findViewById(R.id.ll_generator_item_no_data);
        }

        public void bindData(GeneratorParameterBean mBean) {
            //设置组名
            groupNameTextView.setText(mBean.getPackName());
            // Only visibility depends on whether the packet is empty. The inner adapter is still
            // created and attached below for an empty packet, so that grid is hidden rather than
            // removed.
            if (EmptyUtils.isEmpty(mBean.getRtuBeans())){//组内的数据为空，不显示组内的控件
                itemRecyclerView.setVisibility(View.GONE);
                llGeneratorItemNoData.setVisibility(View.VISIBLE);
            } else {
                itemRecyclerView.setVisibility(View.VISIBLE);
                llGeneratorItemNoData.setVisibility(View.GONE);
            }
            GeneratorParameterAdapter mGeneratorParameterAdapter = new GeneratorParameterAdapter(mContext, mBean.getRtuBeans());
            // A new layout manager and adapter replace the previous ones on every bind, so a
            // recycled row never keeps another packet's cells.
            itemRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
            itemRecyclerView.setAdapter(mGeneratorParameterAdapter);
        }
    }
}
