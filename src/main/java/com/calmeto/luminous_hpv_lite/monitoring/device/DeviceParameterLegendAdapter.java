/*
 * Fills each legend row with the parameter name and a copy of a shared indicator icon tinted with
 * that item's colour. Rows that are not selected show a mask view on top.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceParameterLegendData;

import java.util.List;

public class DeviceParameterLegendAdapter extends BaseQuickAdapter<DeviceParameterLegendData, BaseViewHolder> {
    
    private final Context context;
    
    public DeviceParameterLegendAdapter(Context context, int layoutResId, List<DeviceParameterLegendData> legendList) {
        super(layoutResId, legendList);
        this.context = context;
    }
    
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceParameterLegendData deviceParameterLegendData) {
        baseViewHolder.setText(R.id.tv_parameter_legend_name, deviceParameterLegendData.getParameterName());
        // mutate gives this row its own drawable state, so tinting it does not recolour the icon
        // in other rows.
        Drawable legend = ContextCompat.getDrawable(context, R.drawable.ic_legend_indicator).mutate();
        if (legend != null) {
            // getLegendResource is used as a colour resource id; any other id makes getColor
            // throw.
            legend.setTint(ContextCompat.getColor(context, deviceParameterLegendData.getLegendResource()));
            ImageView ivParameterLegend = baseViewHolder.getView(R.id.iv_parameter_legend);
            ivParameterLegend.setImageDrawable(legend);
        }
        View view = baseViewHolder.getView(R.id.view_masking);
        // INVISIBLE rather than GONE keeps the mask's space in the layout while hiding it for
        // selected rows.
        view.setVisibility(deviceParameterLegendData.isSelect() ? View.INVISIBLE : View.VISIBLE);
    }
}
