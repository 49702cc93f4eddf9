/*
 * Popup marker for the device power radar chart. When a point is highlighted it shows the entry's
 * data as the title and its value as text, then lets MarkerView lay itself out and draw.
 */
package com.calmeto.luminous_hpv_lite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.mivovex.utils.ext.StringUtils;

public class DevicePowerMarker extends MarkerView {
    private Context mContext;
    private TextView titleView;
    private TextView valueView;

    public DevicePowerMarker(Context context) {
        super(context, R.layout.custom_device_power_mark);
        mContext = context;
        initView();
    }

    private void initView() {
        titleView = findViewById(R.id.tv_mark_title);
        valueView = findViewById(R.id.tv_mark_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast limits this marker to radar entries; DevicePowerDistributionChart stores a
        // title as each entry's data.
        RadarEntry radarEntry = (RadarEntry) e;
        titleView.setText(String.valueOf(radarEntry.getData()));
        valueView.setText(StringUtils.subZeroAndDot(String.valueOf(radarEntry.getValue())));
        // Called after the texts are set, so the base class lays out the marker with the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
    }
}
