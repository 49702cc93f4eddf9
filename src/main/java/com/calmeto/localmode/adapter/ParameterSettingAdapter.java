/*
 * Lists ParameterSettingBean entries as checkbox rows. Each label is the parameter name, and each
 * checked state mirrors the bean's isSelected flag on every bind.
 */
package com.calmeto.localmode.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.calmeto.localmode.bean.ParameterSettingBean;

import java.util.List;

public class ParameterSettingAdapter extends BaseQuickAdapter<ParameterSettingBean, BaseViewHolder> {
    public ParameterSettingAdapter(List<ParameterSettingBean> mData) {
        super(R.layout.item_parameter_setting_layout, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParameterSettingBean mBean) {
        AppCompatCheckBox acv_parameter_setting_checkbox = helper.getView(R.id.acv_parameter_setting_checkbox);
        // Setting the checked state from the bean on every bind stops recycled rows from carrying
        // over the previous item's tick.
        acv_parameter_setting_checkbox.setChecked(mBean.isSelected());
        acv_parameter_setting_checkbox.setText(mBean.getParameterName());
    }
}
