/*
 * Binds ProjectWrinigInfo.ItemsBean warnings to project_warning_adapter_layout. convert writes the
 * code, description, device sn and time, maps level to a type label, and styles the action button
 * and status text according to the handle flag.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.ProjectWrinigInfo;

import java.util.List;

public class ProjectWarningAdapter extends BaseQuickAdapter<ProjectWrinigInfo.ItemsBean, BaseViewHolder> {
    public ProjectWarningAdapter(List<ProjectWrinigInfo.ItemsBean> list) {
        super(R.layout.project_warning_adapter_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectWrinigInfo.ItemsBean item) {
        helper.setText(R.id.tx_warning_name, item.code);
        helper.setText(R.id.tx_warning_miao, item.desc);
        helper.setText(R.id.device_name, item.sn);
        TextView mChuLiText = helper.getView(R.id.chu_li_text);
        TextView mTxWarningType = helper.getView(R.id.tx_warning_type);
        // Levels 0, 1 and 2 map to gao_jin, cuo_wu and gu_zhang. Any other level leaves the label
        // unchanged, so a recycled row keeps the text it last showed.
        if (item.level == 0) {
            helper.setText(R.id.tx_warning_type, R.string.gao_jin);
        } else  if (item.level == 1) {
            helper.setText(R.id.tx_warning_type, R.string.cuo_wu);
        } else  if (item.level == 2) {
            helper.setText(R.id.tx_warning_type, R.string.gu_zhang);
        }
        // The handled and unhandled branches each set the same views: button background and text,
        // status text, and both text colours. A recycled row therefore never keeps the other
        // state's look.
        if (item.handle) {//处理了
            helper.getView(R.id.warning_btn).setBackgroundResource(R.drawable.tx_warning_yes_shape);
            helper.setText(R.id.warning_btn, R.string.look_detail);
            mChuLiText.setText(R.string.yi_chu_li);
            mChuLiText.setTextColor(Color.parseColor("#44C991"));
            mTxWarningType.setTextColor(Color.parseColor("#44C991"));
        } else {//没有处理
            if (!item.handle) {
                helper.getView(R.id.warning_btn).setBackgroundResource(R.drawable.tx_warning_no_shape);
                helper.setText(R.id.warning_btn, R.string.qu_chu_li);
                mChuLiText.setText(R.string.wei_chu_li);
                mChuLiText.setTextColor(Color.parseColor("#F19C2D"));
                mTxWarningType.setTextColor(Color.parseColor("#F19C2D"));
            }
        }

        helper.setText(R.id.warning_time, item.gts);



    }
}
