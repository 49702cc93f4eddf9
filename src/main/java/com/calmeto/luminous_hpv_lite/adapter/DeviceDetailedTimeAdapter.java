/*
 * Lists time labels, highlighting the rows whose layout positions are in a set of positions
 * supplied by the caller.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Desc: 设备的具体历史数据
 */
public class DeviceDetailedTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The constructor replaces this initial set with the caller's set, so the caller can change it
     * and rebind the rows to move the highlight. A null set makes convert throw.
     */
    private Set<Integer> positionSet = new HashSet<>();
    private int itemPosition = 1;

    public DeviceDetailedTimeAdapter(@Nullable List<String> data, Set<Integer> positionSet) {
        super(R.layout.data_detailed_time, data);
        this.positionSet = positionSet;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.time, item);
        // Highlighting is tied to the layout position, not to the string shown, so duplicate
        // labels at different positions can differ.
        if (positionSet.contains(helper.getLayoutPosition())) {
            helper.setBackgroundResource(R.id.time_liner, R.drawable.data_detal_bag);
        } else {
            helper.setBackgroundResource(R.id.time_liner, R.color.hui);
        }
    }
}
