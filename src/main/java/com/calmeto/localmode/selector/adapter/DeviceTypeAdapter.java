/*
 * Renders one row per device type, choosing the Chinese or English name by the current language
 * and styling the row from the item's selection flag. A selected row shows its underline view,
 * green text and a translucent green background, while an unselected row gets grey text and a
 * transparent background. Selection is read from each item, so callers change it on the data and
 * then refresh the adapter.
 */
package com.calmeto.localmode.selector.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.calmeto.localmode.utils.LM_LanguageUtil;
import com.selrivia.datalibrary.DeviceTypeList;

import java.util.List;

/**
 * 设备类型Adapter
 */
public class DeviceTypeAdapter extends BaseQuickAdapter<DeviceTypeList.DeviceType, BaseViewHolder> {

    public Context context;

    public DeviceTypeAdapter(@Nullable List<DeviceTypeList.DeviceType> data, Context context) {
        super(R.layout.item_device_type, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeviceTypeList.DeviceType deviceType) {
        holder.setVisible(R.id.view_select, deviceType.isSelected());//显示选中下划线
        TextView textView = holder.getView(R.id.tv_device_type_name);
        ConstraintLayout constraintLayout = holder.getView(R.id.cl_type);
        // When checkLanguageZh returns false the English name from getDeviceTypeEname is shown.
        textView.setText(LM_LanguageUtil.checkLanguageZh() ? deviceType.getDeviceTypeName() : deviceType.getDeviceTypeEname());
        textView.setTextColor(deviceType.isSelected() ? ContextCompat.getColor(context, R.color.color_008860) : ContextCompat.getColor(context, R.color.color_707973));
        constraintLayout.setBackgroundColor(deviceType.isSelected() ? ContextCompat.getColor(context, R.color.color_33008860) : ContextCompat.getColor(context, R.color.color_transparency));


    }
}
