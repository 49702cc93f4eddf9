/*
 * Binds each function's name and icon into a grid cell. The add mark shows only when both the
 * public isAllupData flag and the item's own add flag are true. convert reads the flag only when a
 * row is bound, so after changing it the owner has to refresh the list.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.MyFunctionInfo;

import java.util.List;

/** Every function; while editing (isAllupData) the ones not on the home grid show an add mark. */
public class AllFunctionAdapter extends BaseQuickAdapter<MyFunctionInfo, BaseViewHolder> {
    public boolean isAllupData;

    public AllFunctionAdapter(List<MyFunctionInfo> list) {
        super(R.layout.all_function_adapter, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFunctionInfo item) {
        helper.setText(R.id.function_name, item.functionName);
        helper.setImageBitmap(R.id.function_icon, item.finctionIcon);
        helper.setVisible(R.id.add_fun, isAllupData && item.add);
    }
}
