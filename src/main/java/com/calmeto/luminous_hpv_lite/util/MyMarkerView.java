/*
 * Marker shown for a highlighted chart point. It inflates a layout with two text views, fills them
 * on each refreshContent call, and places itself centred above the point through getOffset.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class MyMarkerView extends MarkerView {
    private TextView tyContent;
    private final TextView txContent;

    public MyMarkerView(Context context) {
        super(context, R.layout.liner_layout);

        tyContent = findViewById(R.id.tyContent);
        txContent = findViewById(R.id.txContent);
    }

    // 每次更新内容时调用
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Candle entries put their high value in both views. Other entries fill only tyContent, so
        // txContent keeps its earlier text. Numbers are shown with no decimals and with thousands
        // separators.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            tyContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
            txContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            tyContent.setText("" + Utils.formatNumber(e.getY(), 0, true));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Returning (-width/2, -height) puts the view's bottom centre on the point; for example, a
        // 120x60 view gives (-60, -60).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
