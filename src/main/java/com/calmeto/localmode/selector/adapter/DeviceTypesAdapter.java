/*
 * Shows selectable device-type records and keeps one of them marked. upData clears every record's
 * flag, marks the record at the given position, writes its name into a TextView owned by the
 * caller and redraws the whole list, after which convert styles each row from that flag.
 */
package com.calmeto.localmode.selector.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LanguageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.calmeto.localmode.utils.LM_LanguageUtil;
import com.selrivia.datalibrary.RecordsBean;
import com.mivovex.utils.EmptyUtil;

import java.util.List;
import java.util.Locale;

/**
 * 设备类型选择Adapter
 */
public class DeviceTypesAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    private Context mContext;

    public DeviceTypesAdapter(Context context, @Nullable List<RecordsBean> data) {
        super(R.layout.item_device_type, data);
        mContext = context;
    }

    /**
     * Expects the displayed list and the tapped index; for a non-empty list, position must be a
     * valid index or get throws IndexOutOfBoundsException.
     */
    public void upData(List<RecordsBean> list, TextView tv_device_type, int position) {
        // Clearing all flags first leaves a single selected record after the next step; tapping
        // index 2 after index 0 unsets 0 and sets 2.
        for (RecordsBean typeBean : list) {
            typeBean.isSelected = false;
        }
        if (!EmptyUtil.isEmpty(list)) {
            list.get(position).isSelected = true;
            tv_device_type.setText(LM_LanguageUtil.checkLanguageZh() ? list.get(position).typename : list.get(position).etypename);
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordsBean typeBean) {
        holder.setVisible(R.id.view_select, typeBean.isSelected);//显示选中下划线

        // Row text uses typename when the system language code equals that of Locale.CHINA and
        // etypename otherwise, a different test from the checkLanguageZh call in upData.
        holder.setText(R.id.tv_device_type_name, LanguageUtils.getSystemLanguage().getLanguage().equals(Locale.CHINA.getLanguage()) ? typeBean.typename : typeBean.etypename);
        holder.setTextColor(R.id.tv_device_type_name, typeBean.isSelected ? ContextCompat.getColor(mContext, R.color.color_008860) : ContextCompat.getColor(mContext, R.color.color_707973));
        holder.setBackgroundColor(R.id.cl_type, typeBean.isSelected ? ContextCompat.getColor(mContext, R.color.color_33008860) : ContextCompat.getColor(mContext, R.color.color_transparency));

    }
}
