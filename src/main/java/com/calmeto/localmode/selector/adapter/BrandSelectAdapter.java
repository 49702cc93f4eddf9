/*
 * Binds each brand entry to a list row, showing a check mark and green text for a selected entry
 * and grey text otherwise. The divider is hidden on the final row, so each row's look depends on
 * both the entry's selection flag and its position.
 */
package com.calmeto.localmode.selector.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.localmode.R;
import com.selrivia.datalibrary.DeviceBrandList;

import java.util.List;

/**
 * 品牌选择Adapter
 */
public class BrandSelectAdapter extends BaseQuickAdapter<DeviceBrandList.DeviceBrand, BaseViewHolder> {

    public Context context;

    public BrandSelectAdapter(int layoutResId, @Nullable List<DeviceBrandList.DeviceBrand> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeviceBrandList.DeviceBrand deviceBrand) {
        holder.setVisible(R.id.img_select, deviceBrand.isSelect());//是否显示选中的对号
        // Compares against getItemCount() - 1: with a count of 5, the row at position 4 hides its
        // divider while positions 0 to 3 show it.
        holder.setVisible(R.id.view_line, holder.getAbsoluteAdapterPosition() != getItemCount() - 1);//最后一项不显示分割线
        TextView textView = holder.getView(R.id.tv_brand_name);
        textView.setText(deviceBrand.getProductBrandName());
        textView.setTextColor(deviceBrand.isSelect() ? ContextCompat.getColor(context, R.color.color_008860) : ContextCompat.getColor(context, R.color.color_404943));
    }
}
