/*
 * Draws each tab option row and marks the selected one with a visible icon, larger bold text and a
 * different skin text colour.
 */
package com.calmeto.newvalue.home.monitoring.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luminous.HPVLite.R;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.TabOptionsData;

import java.util.List;

public class MonitoringOptionsAdapter extends BaseQuickAdapter<TabOptionsData, BaseViewHolder> {
    public MonitoringOptionsAdapter(int layoutResId, @Nullable List<TabOptionsData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabOptionsData item) {
        helper.setVisible(R.id.iv_icon, item.isSelect());
        TextView view = helper.getView(R.id.tv_options_name);
        view.setText(item.getName());
        // setTextSize(float) uses sp, so selected rows get 20sp and others 16sp.
        view.setTextSize(item.isSelect() ? 20 : 16);
        // The builder comes from a pool and is released right after it is applied, so it must not
        // be used after release.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.textColor(item.isSelect() ? com.calmeto.ble.R.attr.On_background : com.calmeto.ble.R.attr.On_surface_variant);
        QMUISkinHelper.setSkinValue(view, builder);
        builder.release();
        // Rows are recycled, so every style here is set for both states. Otherwise a reused row
        // would keep bold text from a selected item.
        view.getPaint().setFakeBoldText(item.isSelect());
    }
}
