/*
 * Fills each row with the item's name text and icon resource. The layout passed to the constructor
 * must contain function_name and iv_function_icon.
 */
package com.calmeto.luminous_hpv_lite.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.HomePageFunctionData;

import java.util.List;

public class FunctionAdapter extends BaseQuickAdapter<HomePageFunctionData, BaseViewHolder> {

    public FunctionAdapter(int layoutResId, List<HomePageFunctionData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageFunctionData item) {
        helper.setText(R.id.function_name, item.getFunctionName());
        helper.setImageResource(R.id.iv_function_icon, item.getFunctionIcon());
    }
}
