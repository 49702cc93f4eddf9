/*
 * Lists items by serial number, binding each item's sn to the tv_sn text of
 * refresh_test_adapter_layout; no other field of the item appears in the row.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.RefreshTestInfo;

import java.util.List;

public class RefreshTestAdapter extends BaseQuickAdapter<RefreshTestInfo.DataBean.ItemsBean, BaseViewHolder> {


    public RefreshTestAdapter(List<RefreshTestInfo.DataBean.ItemsBean> data) {
        super(R.layout.refresh_test_adapter_layout, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, RefreshTestInfo.DataBean.ItemsBean smartSn) {
        holder.setText(R.id.tv_sn, smartSn.sn);

    }

}
