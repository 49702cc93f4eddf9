/*
 * Lists BottomSelectInfo options as rows of a single-choice bottom sheet. Each row shows its
 * title, and the select marker appears only on rows whose select flag is true.
 */
package com.calmeto.localmode.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;

import java.util.List;

public class BottomSingleSelectAdapter extends BaseQuickAdapter<BottomSelectInfo, BaseViewHolder> {
    public BottomSingleSelectAdapter(@Nullable List<BottomSelectInfo> mData) {
        super(R.layout.bottom_single_setting_adapter_layout,mData);
    }

    public BottomSingleSelectAdapter(@Nullable List<BottomSelectInfo> mData ,boolean less) {
        super(R.layout.bottom_single_setting_adapter_layout,mData);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BottomSelectInfo item) {
            helper.setText(R.id.setting_name,item.getTitle());
            // setVisible switches between visible and invisible, not gone. The marker therefore
            // keeps its space, and row layouts stay aligned whether or not the item is selected.
            helper.setVisible(R.id.select,item.getSelect());
    }
}
