/*
 * Binds a list of RoleInfo entries to rows of the shared popup list layout, showing only each
 * role's name in tv_name.
 */
package com.calmeto.newvalue.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.newvalue.user.bean.RoleInfo;
import com.luminous.HPVLite.R;

import java.util.List;

public class AssociatedRolesAdapter extends BaseQuickAdapter<RoleInfo, BaseViewHolder> {
    public AssociatedRolesAdapter(List<RoleInfo> data) {
        super(R.layout.popup_list_item_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleInfo item) {
        // Only the name is bound. Choosing a role is handled by whoever sets the item click
        // listener on this adapter.
        helper.setText(R.id.tv_name,item.getRoleName());
    }

}
