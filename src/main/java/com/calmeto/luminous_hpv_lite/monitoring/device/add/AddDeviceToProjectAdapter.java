/*
 * Binds rows of project choices: each row shows the item's name and a green radio icon that is
 * checked or unchecked according to the item's checked flag.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.add;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;

import java.util.List;

public class AddDeviceToProjectAdapter extends BaseQuickAdapter<AddDeviceToProjectItemData, BaseViewHolder> {
    public AddDeviceToProjectAdapter(int layoutResId, List<AddDeviceToProjectItemData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddDeviceToProjectItemData item) {

        ImageView ivProject = helper.getView(R.id.iv_project);
        TextView tvProject = helper.getView(R.id.tv_project);

        // The icon follows only item.isChecked(), so a changed flag appears once the row is bound
        // again.
        if (item.isChecked()) {
            ivProject.setImageResource(R.drawable.radio_button_green_check);
        } else {
            ivProject.setImageResource(R.drawable.radio_button_green_un_check);
        }

        tvProject.setText(item.getParametersName());
    }
}
