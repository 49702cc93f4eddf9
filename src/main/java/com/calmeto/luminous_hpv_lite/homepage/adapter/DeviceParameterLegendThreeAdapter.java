/*
 * Renders each legend entry as a name and a tinted indicator image, with a masking view over
 * entries that are not selected. Selected names are white when Constants.isTdp is set and black
 * otherwise. Unselected names use the colour that getLegendResource gives. The indicator is always
 * tinted with the item's colour, whether or not the entry is selected.
 */
package com.calmeto.luminous_hpv_lite.homepage.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceParameterLegendTwoData;
import com.selrivia.frame10.constants.Constants;

import java.util.List;

public class DeviceParameterLegendThreeAdapter extends BaseQuickAdapter<DeviceParameterLegendTwoData, BaseViewHolder> {

    private final Context context;

    public DeviceParameterLegendThreeAdapter(Context context, int layoutResId, List<DeviceParameterLegendTwoData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceParameterLegendTwoData item) {

        //深色主题与浅色主题
        int orientation = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        //选中
        int colorBlack = context.getColor(R.color.black);
        int colorLegend = Constants.isTdp ? context.getColor(R.color.white) : colorBlack;

        //没选中
        int drawableLegend = item.getLegendResource();
        // getLegendResource must return a colour resource id, because it is resolved with
        // getColor; any other kind of id throws.
        int colorLegendGrey = ContextCompat.getColor(context, drawableLegend);

        //数据，标题
        helper.setTextColor(R.id.tv_parameter_legend_name, item.isSelect() ? colorLegend : colorLegendGrey);
        helper.setText(R.id.tv_parameter_legend_name, item.getParameterName());

        ImageView ivLegend = helper.getView(R.id.iv_parameter_legend);
        View viewMasking = helper.getView(R.id.view_masking);

        // mutate gives this row its own drawable state, so tinting it does not recolour the same
        // drawable in other rows.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_legend_indicator_three).mutate();

        if (drawable != null) {
            drawable.setTint(colorLegendGrey);
            ivLegend.setImageDrawable(drawable);
        }
        viewMasking.setVisibility(item.isSelect() ? View.INVISIBLE : View.VISIBLE);

    }
}
