/*
 * Shows each important parameter as a name, value, unit and icon. A value in kWh is rescaled by
 * KWhUnitConversionUtil, which returns a new number and unit, and the number is shown through
 * subZeroAndDot. Other values and units are shown exactly as given.
 */
package com.calmeto.luminous_hpv_lite.homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.KWhUnitConversionUtil;
import com.selrivia.datalibrary.ImportantParametersItemData;
import com.mivovex.utils.ext.StringUtils;

import java.util.List;

public class ImportantParametersAdapter extends BaseQuickAdapter<ImportantParametersItemData, BaseViewHolder> {

    public ImportantParametersAdapter(int layoutResId, List<ImportantParametersItemData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImportantParametersItemData item) {

        //设置参数名称
        helper.setText(R.id.tv_important_parameters_name, item.getParametersName());

        String value = item.getParametersValue();
        String unit = item.getParametersUnit();

        // Only a non-empty value whose unit is exactly kWh is converted. Double.valueOf throws
        // NumberFormatException if that value is not numeric.
        if ((!StringUtils.isEmpty(value)) && "kWh".equals(unit)) {
            KWhUnitConversionUtil.GeneratedEnergy energy = KWhUnitConversionUtil.toUnitConversion(Double.valueOf(value), unit);
            helper.setText(R.id.tv_important_parameters_value, StringUtils.subZeroAndDot(String.valueOf(energy.getVal())));
            helper.setText(R.id.tv_important_parameters_unit, energy.getUnit());
        } else {
            helper.setText(R.id.tv_important_parameters_value, item.getParametersValue());
            helper.setText(R.id.tv_important_parameters_unit, item.getParametersUnit());
        }


        //设置参数图标
        ImageView ivParametersIcon = helper.getView(R.id.iv_important_parameters_icon);
        // getParametersIcon must return a drawable resource id.
        ivParametersIcon.setImageResource(item.getParametersIcon());
    }
}
