/*
 * List adapter for a chart marker: each row shows one parameter as "name:" with its value stripped
 * of trailing zeros, beside a dot icon tinted with that row's legend color.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterData;
import com.mivovex.utils.ext.StringUtils;

import java.util.List;

public class DeviceHistoryMarkerViewAdapter extends BaseQuickAdapter<DeviceHistoryCustomMarkerViewParameterData,BaseViewHolder>{

    /**
     * Used only to resolve the dot drawable and its tint color.
     */
    private final Context context;

    public DeviceHistoryMarkerViewAdapter(Context context, int layoutResId, List<DeviceHistoryCustomMarkerViewParameterData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceHistoryCustomMarkerViewParameterData item) {
        helper.setText(R.id.tv_parameter_name,item.getParameterName() + ":");
        //字符处理 -500.00 -> -500. 0 -> 0. 10.00 -> 10. 0.80 -> 0.8
        helper.setText(R.id.tv_parameter_value, StringUtils.subZeroAndDot(item.getParameterValue()));

        // mutate() gives this row its own drawable state, so tinting one dot does not recolor the
        // same icon in other rows. getLegendResource is passed as a color resource id.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_legend_dot).mutate();
        if (drawable != null) {
            //设置着色
            drawable.setTint(ContextCompat.getColor(context, item.getLegendResource()));
            ((ImageView)helper.getView(R.id.iv_dot)).setImageDrawable(drawable);
        }

    }
}
