/*
 * Lists Wi-Fi network names given as plain strings, one row of R.layout.wifi_adapter_layout per
 * name, and fills the wifi_name text view in convert.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.luminous_hpv_lite.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class WifiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WifiAdapter(@Nullable List<String> data) {
        super(R.layout.wifi_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String wifiName) {
        // The name is encoded as UTF-8 and decoded with the platform default charset. Where that
        // default is UTF-8, as on Android, the text shown equals the input.
        holder.setText(R.id.wifi_name, new String(wifiName.getBytes(StandardCharsets.UTF_8)));
    }
}
