/*
 * Renders operation-log entries as rows showing creation time, the client type as a label, and a
 * detail line built from two fields.
 */
package com.calmeto.newvalue.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.newvalue.user.bean.OperationLog;
import com.luminous.HPVLite.R;

import java.util.List;

public class OperationLogAdapter extends BaseQuickAdapter<OperationLog, BaseViewHolder> {

    public OperationLogAdapter(List<OperationLog> data) {
        super(R.layout.item_operation_log,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationLog item) {
        helper.setText(R.id.tv_item_time,item.getCreateTime());
        // Type 1 maps to "Web" and type 2 to "APP". Any other value, such as 3, falls back to
        // "Web".
        helper.setText(R.id.tv_item_type,item.getSoftwareType() == 1 ? "Web" : item.getSoftwareType() == 2 ? "APP" : "Web");
        // The detail joins getVw and the comment with a hyphen. For example, "A1" and "login" give
        // "A1-login".
        helper.setText(R.id.tv_item_detail,item.getVw() + "-" + item.getOperationComment());
    }
}
