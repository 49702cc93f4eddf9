/*
 * Binds each found station's item name as the title and its address as the subtitle of the search
 * row.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.ProjectParamsInfo;

import java.util.List;

/** Stations found by a map search: name and address. */
public class MapSearchAdapter extends BaseQuickAdapter<ProjectParamsInfo.RecordsBean, BaseViewHolder> {

    public MapSearchAdapter(List<ProjectParamsInfo.RecordsBean> list) {
        super(R.layout.item_map_search, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectParamsInfo.RecordsBean item) {
        helper.setText(R.id.tv_map_project_name, item.itemName);
        // A record with no address leaves the subtitle empty while the title still shows.
        helper.setText(R.id.tv_map_project_sub_name, item.address);
    }
}
