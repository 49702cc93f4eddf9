/*
 * Binds each StatusStatisticsData to a list row: the name and quantity as text, plus a dot image
 * tinted with the item's color resource.
 */
package com.selrivia.frame10.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.frame10.R;
import com.selrivia.frame10.bean.StatusStatisticsData;

import java.util.List;

public class StatusStatisticsAdapter extends BaseQuickAdapter<StatusStatisticsData, BaseViewHolder> {

    /**
     * Kept for the drawable and color lookups done in convert.
     */
    private final Context context;

    public StatusStatisticsAdapter(Context context, int layoutResId, List<StatusStatisticsData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StatusStatisticsData item) {

        helper.setText(R.id.tv_status_statistics_name, item.getStatusName())
                .setText(R.id.tv_status_statistics_value, item.getStatisticsQuantity());

        // mutate gives this row its own drawable state, so setTint below does not recolor other
        // rows loaded from the same resource.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_status_statistics_dot_bg).mutate();
        if (drawable != null) {
            // getDotColor is used as a color resource id resolved through the context, not as an
            // ARGB value.
            drawable.setTint(ContextCompat.getColor(context, item.getDotColor()));
            ((ImageView)helper.getView(R.id.view_dot)).setImageDrawable(drawable);
        }
    }
}
