/*
 * Lists DealerInfo entries in the shared popup list layout, showing each dealer's user name in
 * tv_name.
 */
package com.calmeto.newvalue.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.newvalue.user.bean.DealerInfo;
import com.luminous.HPVLite.R;

import java.util.List;

public class SuperiorDealerAdapter extends BaseQuickAdapter<DealerInfo, BaseViewHolder> {
    public SuperiorDealerAdapter(List<DealerInfo> data) {
        super(R.layout.popup_list_item_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerInfo item) {
        helper.setText(R.id.tv_name, item.getUserName());
    }
}
