/*
 * Lists NewProjectInfo.RecordsBean records as project cards. onBindViewHolder loads the record
 * image through GlideUtil using the URL built by BitmapUtil.getImgUrl, fills in the address, name
 * and device counts, and passes a tap on the whole row to the public clickListener with the row
 * position. No setter replaces the list given to the constructor, so any change must be made to
 * that same list and followed by a notify call.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.frame10.InterFace.OnRecyclerItemClickListener;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.ArrayList;

public class NewChildProjectAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<NewProjectInfo.RecordsBean> dataList;
    /**
     * This is public and may be null; it is read at tap time, so setting it after binding still
     * works.
     */
    public OnRecyclerItemClickListener clickListener;

    public NewChildProjectAdapter(Context context, ArrayList<NewProjectInfo.RecordsBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.child_project_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        GlideUtil.loadImage(((ViewHolder) holder).projectIcon, BitmapUtil.getImgUrl(dataList.get(position).img));
        ((ViewHolder) holder).address.setText(dataList.get(position).address);
        ((ViewHolder) holder).projectName.setText(dataList.get(position).itemName);
        ((ViewHolder) holder).guZhangNum.setText(dataList.get(position).deviceOffline + "");
        ((ViewHolder) holder).projectNum.setText((dataList.get(position).deviceOffline + dataList.get(position).deviceOnline) + "");
        ((ViewHolder) holder).zaiXianNum.setText(dataList.get(position).deviceOnline + "");

        ((ViewHolder) holder).itemView.setOnClickListener(v -> {
            // A tap anywhere on the row reports the position captured at bind time; with no
            // listener set, the tap does nothing.
            if (null != clickListener) {
                clickListener.onItemClick(position);
            }
        });
    }

    public void setClickListener(OnRecyclerItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so dataList must be non-null from construction onward.
        return dataList.size();
    }

    /**
     * This is a static holder. ButterKnife.bind fills all its fields, including the two icons and
     * two labels that onBindViewHolder never writes.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_icon)
        ImageView projectIcon;
        @BindView(R.id.di_zhi_icon)
        ImageView diZhiIcon;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.project_name)
        TextView projectName;
        @BindView(R.id.project_num)
        TextView projectNum;
        @BindView(R.id.zai_xian)
        TextView zaiXian;
        @BindView(R.id.gu_zhang)
        TextView guZhang;
        @BindView(R.id.zai_xian_num)
        TextView zaiXianNum;
        @BindView(R.id.gu_zhang_num)
        TextView guZhangNum;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
