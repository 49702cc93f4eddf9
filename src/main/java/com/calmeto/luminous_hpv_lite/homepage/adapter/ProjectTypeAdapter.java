/*
 * Binds each ProjectTypeData row in a list: the type name (an empty string when blank), the
 * quantity, the percentage with trailing zeros trimmed by StringUtils.subZeroAndDot plus a percent
 * sign, and a legend dot tinted with the item's own colour.
 */
package com.calmeto.luminous_hpv_lite.homepage.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.ProjectTypeData;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;

import java.util.List;

public class ProjectTypeAdapter extends BaseQuickAdapter<ProjectTypeData, BaseViewHolder> {
    private final Context context;

    public ProjectTypeAdapter(Context context, int layoutResId, @Nullable List<ProjectTypeData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectTypeData item) {
        helper.setText(R.id.tv_type_name, EmptyUtil.isEmpty(item.getTypeName()) ? "" : item.getTypeName());
        helper.setText(R.id.tv_quantity, item.getQuantity());
        helper.setText(R.id.tv_percentage, StringUtils.subZeroAndDot(item.getPercentage()) + "%");
        // mutate() gives this row its own drawable state, so tinting one row's dot does not
        // recolour the shared legend drawable used by the other rows.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_legend_dot).mutate();
        if (drawable != null) {
            // getDotResource is used as a colour resource id and resolved through the context
            // given at construction.
            drawable.setTint(ContextCompat.getColor(context, item.getDotResource()));
            ((ImageView) helper.getView(R.id.view_dot)).setImageDrawable(drawable);
        }
    }
}
