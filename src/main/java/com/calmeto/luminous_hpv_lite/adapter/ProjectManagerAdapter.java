/*
 * Binds ProjectInfo.ItemsBean records to project_manager_adapter_layout through BaseQuickAdapter,
 * which inflates the rows and calls convert for each item.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.selrivia.datalibrary.ProjectInfo;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public class ProjectManagerAdapter extends BaseQuickAdapter<ProjectInfo.ItemsBean, BaseViewHolder> {

    public ProjectManagerAdapter(List<ProjectInfo.ItemsBean> dataList) {
        super(R.layout.project_manager_adapter_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectInfo.ItemsBean item) {
        // The image URL is built from deviceGroupImage by BitmapUtil.getImgUrl and loaded by
        // GlideUtil.
        GlideUtil.loadImage((ImageView) helper.getView(R.id.project_icon), BitmapUtil.getImgUrl(item.deviceGroupImage));
        helper.setText(R.id.address, item.address);
        helper.setText(R.id.project_name, item.deviceGroupName);
        // The total is offline plus online, so numeric counts 3 and 4 show "7"; the next two lines
        // show each count on its own.
        helper.setText(R.id.project_num, (item.offLineStatusNum + item.onLineNum) + "");
        helper.setText(R.id.gu_zhang_num, item.offLineStatusNum + "");
        helper.setText(R.id.zai_xian_num, item.onLineNum + "");
    }
}
