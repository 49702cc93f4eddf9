/*
 * Binds solar power summary cards, each showing an image, a title, a total and the item's own
 * colors. One constructor flag picks the layout: the project layout when isIsProject is true,
 * otherwise the overview layout. The same convert logic serves both layouts, so both must contain
 * the same view ids.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.SolarPowerInfo;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public class CustomSolarPowerAdapter extends BaseQuickAdapter<SolarPowerInfo, BaseViewHolder> {

    private Context mContext;

    public CustomSolarPowerAdapter(Context context, List<SolarPowerInfo> data, boolean isIsProject) {
        super(isIsProject ? R.layout.item_solar_power_project : R.layout.item_solar_power_overview, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SolarPowerInfo item) {

        // The image field is converted to an Integer before it is handed to GlideUtil, which loads
        // it into the card's icon.
        GlideUtil.loadImage((ImageView) helper.getView(R.id.item_iv_solar_power), Integer.valueOf(item.getImg()));

        helper.setText(R.id.item_tv_title, item.getTitle());

        // A null or empty total is shown as "0". Any other total goes through
        // StringUtils.subZeroAndDot before it is displayed.
        String total = TextUtils.isEmpty(item.getTotal()) ? "0" : StringUtils.subZeroAndDot(item.getTotal());
        helper.setText(R.id.item_tv_total, total);

        // The item supplies color resource ids rather than color values, because setTextColorRes
        // resolves the text color here and setBackgroundResource sets the background below.
        helper.setTextColorRes(R.id.item_tv_total, item.getTotalColor());

        helper.setBackgroundResource(R.id.item_ll_solar_power, item.getBgColor());
    }
}
