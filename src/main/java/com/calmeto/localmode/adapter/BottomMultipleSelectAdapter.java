/*
 * Lists BottomSelectInfo options as checkbox rows for a multi-choice bottom sheet. Each row's
 * checkbox shows the option title and the option's current select flag.
 */
package com.calmeto.localmode.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;

import java.util.List;

public class BottomMultipleSelectAdapter  extends BaseQuickAdapter<BottomSelectInfo, BaseViewHolder> {
    public BottomMultipleSelectAdapter(@Nullable List<BottomSelectInfo> mData) {
        super(R.layout.bottom_multiple_setting_adapter_layout,mData);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BottomSelectInfo item) {
        AppCompatCheckBox tvName = helper.getView(R.id.acv_setting_checkbox);
        // The checked state is reset from the bean on every bind, so a recycled row shows the new
        // item's flag and not the one from the previous item.
        tvName.setChecked(item.getSelect());
        tvName.setText(item.getTitle());
    }
}
