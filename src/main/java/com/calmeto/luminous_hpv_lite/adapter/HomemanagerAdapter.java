/*
 * Fills one grid cell per function from the home manager layout.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.MyFunctionInfo;

import java.util.List;

/**
 * The home screen's function grid: icon and name of each function.
 */
public class HomemanagerAdapter extends BaseQuickAdapter<MyFunctionInfo, BaseViewHolder> {

    public HomemanagerAdapter(List<MyFunctionInfo> data) {
        super(R.layout.home_manager_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyFunctionInfo info) {
        // A null icon skips the call, so a recycled cell keeps the image of the item it showed
        // before.
        if (info.finctionIcon != null) {
            holder.setImageBitmap(R.id.function_icon, info.finctionIcon);
        }
        // This grid labels cells with name, while the function editing adapters use functionName.
        holder.setText(R.id.function_name, info.name);
    }
}
