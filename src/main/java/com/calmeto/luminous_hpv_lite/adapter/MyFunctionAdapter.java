/*
 * Binds the user's chosen functions into a grid. Implementing DraggableModule gives the adapter
 * the library's drag support for reordering. The mark view shows for every item whenever
 * isAllupData is true, unlike the full function list, which also checks each item's add flag.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.MyFunctionInfo;

import java.util.List;

/** The functions on the home grid; while editing (isAllupData) each shows a remove mark and can be dragged. */
public class MyFunctionAdapter extends BaseQuickAdapter<MyFunctionInfo, BaseViewHolder> implements DraggableModule {
    public boolean isAllupData;

    public MyFunctionAdapter(List<MyFunctionInfo> list) {
        super(R.layout.my_function_adapter, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFunctionInfo item) {
        helper.setText(R.id.function_name, item.functionName);
        helper.setImageBitmap(R.id.function_icon, item.finctionIcon);
        // convert reads the flag only when a row is bound, so the owner must refresh the list
        // after changing it.
        helper.setVisible(R.id.add_fun, isAllupData);
    }
}
