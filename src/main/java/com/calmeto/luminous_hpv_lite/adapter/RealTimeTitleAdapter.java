/*
 * Shows a list of titled sections, each holding its own nested RecyclerView of parameter rows.
 * Every bind sets the section title and gives the nested list a fresh layout manager and a new
 * RealTimeParamAdapter over that section's infos. The bool_time flag, fixed in the constructor,
 * picks the TDP section layout, the TDP child layout, and a single-column list instead of a
 * two-column grid.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceRealTimeList;

import java.util.List;

public class RealTimeTitleAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Holds only the child adapter built by the most recent bind; other sections keep theirs
     * through their own RecyclerViews.
     */
    private RealTimeParamAdapter adapter;
    private List<DeviceRealTimeList> titleData;
    private boolean bool_time; // tdp实时参数页面，默认false;

    public RealTimeTitleAdapter(Context context, List<DeviceRealTimeList> deviceRealTimeLists) {
        this.mContext = context;
        this.titleData = deviceRealTimeLists;
    }

    public RealTimeTitleAdapter(Context context, List<DeviceRealTimeList> deviceRealTimeLists, boolean BOOL_TDP) {
        this.mContext = context;
        this.titleData = deviceRealTimeLists;
        this.bool_time = BOOL_TDP;
    }

    /**
     * Replaces the whole list and redraws every section, rebuilding each nested adapter as rows
     * are bound again.
     */
    public void setNewData(List<DeviceRealTimeList> deviceRealTimeLists) {
        this.titleData = deviceRealTimeLists;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(bool_time ? R.layout.item_tdp_real_time_title : R.layout.item_real_time_title, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            ((ViewHolder) holder).title.setText(titleData.get(position).getTitle());
            ((ViewHolder) holder).recyclerView.setLayoutManager(bool_time ? new LinearLayoutManager(mContext): new GridLayoutManager(mContext, 2));
            adapter = new RealTimeParamAdapter(titleData.get(position).getInfos(),bool_time);
            ((ViewHolder) holder).recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return titleData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_title)
        TextView title;

        @BindView(R.id.rv_child_real_time)
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
