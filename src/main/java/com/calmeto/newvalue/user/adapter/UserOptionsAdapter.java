/*
 * Renders tab-option rows in which the selected option stands out. It shows a visible icon, larger
 * bold text and a stronger skin colour.
 */
package com.calmeto.newvalue.user.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luminous.HPVLite.R;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.TabOptionsData;

import java.util.List;

public class UserOptionsAdapter extends BaseQuickAdapter<TabOptionsData,BaseViewHolder> {

    public UserOptionsAdapter(int layoutResId, @Nullable List<TabOptionsData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TabOptionsData item) {
        // The icon shows only for the selected option. Unselected rows hide it.
        helper.setVisible(R.id.iv_icon,item.isSelect());
        TextView tv_options_name = helper.getView(R.id.tv_options_name);
        tv_options_name.setText(item.getName());
        // The size is in sp: 20 when selected and 16 otherwise.
        tv_options_name.setTextSize(item.isSelect() ? 20 : 16);
        QMUISkinValueBuilder qmuiSkinValueBuilder = QMUISkinValueBuilder.acquire();
        // The colour is set as a skin attribute rather than a fixed colour, so QMUI re-applies it
        // when the skin changes.
        qmuiSkinValueBuilder.textColor(item.isSelect() ? com.calmeto.ble.R.attr.On_background : com.calmeto.ble.R.attr.On_surface_variant);
        QMUISkinHelper.setSkinValue(tv_options_name, qmuiSkinValueBuilder);
        // Releasing returns the builder taken by acquire, once setSkinValue has used its values.
        qmuiSkinValueBuilder.release();
        // Fake bold draws a thicker stroke without needing a bold typeface. It is turned off again
        // when an unselected item is bound to the same view.
        tv_options_name.getPaint().setFakeBoldText(item.isSelect());
    }
}
