package com.calmeto.ble.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.ble.R;

import java.util.List;

/**
 * Routers (SSIDs) the collector found; one row can carry the check mark.
 */
public class WiFiListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private View selected;

    public WiFiListAdapter(List<String> list) {
        super(R.layout.item_ble_wifi, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_wifi_name, item);
        helper.setGone(R.id.iv_green_nike, true);
    }

    /** Single choice: the check mark moves to the given view. */
    public void danSelect(View checkMark) {
        if (selected != null) {
            selected.setVisibility(View.GONE);
        }
        selected = checkMark;
        if (checkMark != null) {
            checkMark.setVisibility(View.VISIBLE);
        }
    }
}
