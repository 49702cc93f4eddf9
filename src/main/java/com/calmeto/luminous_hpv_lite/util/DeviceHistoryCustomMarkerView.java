/*
 * Shows a tooltip for a highlighted chart entry: a time label and a list of parameter rows inside
 * a semi-transparent white bubble with an arrow pointing at the value. The chart calls
 * refreshContent with the selected entry, whose data object supplies the time and the rows copied
 * into mData, the list the adapter reads. getOffsetForDrawingAtPoint decides where the bubble sits
 * relative to the touched point. draw repeats the same horizontal tests to place the arrow, so the
 * two methods must be changed together or the arrow will no longer line up with the bubble.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data.DeviceHistoryMarkerViewAdapter;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterBean;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterData;
import com.selrivia.frame10.util.EmptyUtil;

import java.util.ArrayList;

public class DeviceHistoryCustomMarkerView extends MarkerView {

    /**
     * Pulls the arrow tip back from its full length: the tip ends at height + ARROW_SIZE -
     * CIRCLE_OFFSET, which is 30 px below the bubble's bottom edge, while the bubble sits 45 px
     * above the point, so the tip stops 15 px short of the value.
     */
    private static final float CIRCLE_OFFSET = 10f;

    /**
     * Arrow height in pixels; it is also part of the vertical gap that getOffsetForDrawingAtPoint
     * leaves between the bubble and the point.
     */
    public static final int ARROW_SIZE = 40;

    /**
     * Outline width, which is also added to that vertical gap.
     */
    private static final float STOKE_WIDTH = 5f;

    /**
     * The adapter holds this same instance, and refreshContent clears and refills it in place, so
     * reassigning the field would leave the adapter showing the old list.
     */
    private ArrayList<DeviceHistoryCustomMarkerViewParameterData> mData = new ArrayList<>();

    private final TextView tvTime;
    private final RecyclerView rvParameter;
    private final DeviceHistoryMarkerViewAdapter adapter;
    private final int color;

    public DeviceHistoryCustomMarkerView(Context context) {
        super(context, R.layout.layout_device_history_custom_marker_view);
        tvTime = findViewById(R.id.tv_time);
        rvParameter = findViewById(R.id.rv_parameter);
        adapter = new DeviceHistoryMarkerViewAdapter(getContext(), R.layout.item_device_history_custom_marker_view, mData);
        rvParameter.setAdapter(adapter);
        // Outline colour is resolved once here rather than on every draw.
        color = ContextCompat.getColor(getContext(), R.color.color_5C91FA);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's data must be a DeviceHistoryCustomMarkerViewParameterBean or the cast
        // throws; a null data object skips the update, so the previous time and rows stay on
        // screen.
        DeviceHistoryCustomMarkerViewParameterBean bean = (DeviceHistoryCustomMarkerViewParameterBean) e.getData();
        if (bean != null) {
            tvTime.setText(bean.getTime());
            // Rows are replaced only when the new list is not empty by EmptyUtil's test; otherwise
            // the previous rows remain, although the adapter is still notified.
            if (!EmptyUtil.isEmpty(bean.getList())) {
                mData.clear();
                mData.addAll(bean.getList());
            }
            adapter.notifyDataSetChanged();
        }
        // The base call re-measures and lays out the view, so getWidth and getHeight reflect the
        // new rows before the offset is computed.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // This is the view's own offset object, changed in place and returned, so each call
        // overwrites the previous result.
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // Example with a bubble height of 200: a point at y 150 is too close to the top, so
        // offset.y becomes -150 and the bubble's top touches the chart's top; a point at y 500
        // gets -245, so the bubble's bottom is 45 px above the point.
        if (posY <= height + ARROW_SIZE) {
            offset.y = -posY;
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }
        // Example with a chart width of 1000 and a bubble width of 300: x 800 exceeds 700 and 600,
        // so the bubble ends at the point; x 400 exceeds 150, so it is centred; x 100 puts its
        // left edge at the point. The middle branch is reached only when the bubble is wider than
        // half the chart minus 100.
        if (posX > chart.getWidth() - width) {
            if (posX > (chart.getWidth() / 2.0 + 100)) {
                offset.x = -width;
            } else {
                offset.x = -width / 2f;
            }
        } else {
            offset.x = 0;
            if (posX > width / 2f) {
                offset.x = -width / 2f;
            }
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Both paints use CornerPathEffect(10), which rounds every corner of the outline,
        // including the arrow tip.
        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(STOKE_WIDTH);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        PathEffect strokeEffect = new CornerPathEffect(10);
        strokePaint.setPathEffect(strokeEffect);
        strokePaint.setColor(color);
        strokePaint.setAntiAlias(true);

        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        PathEffect fillEffect = new CornerPathEffect(10);
        fillPaint.setPathEffect(fillEffect);
        fillPaint.setColor(Color.WHITE);
        // An alpha of 200 out of 255 lets the chart show faintly through the fill.
        fillPaint.setAlpha(200);

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // The same offsets are used for the outline and for the content, so they stay aligned.
        MPPointF offsets = getOffsetForDrawingAtPoint(posX, posY);

        // restoreToCount later undoes the translate below, so the chart's subsequent drawing is
        // not shifted.
        int save = canvas.save();
        // bubble outline with an arrow pointing at the highlighted value
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0 + width, 0);
        path.lineTo(0 + width, 0 + height);
        // Each branch matches a horizontal case in getOffsetForDrawingAtPoint: an arrow at the
        // right corner when the bubble ends at the point, a centred arrow when the bubble is
        // centred, and a left-corner arrow when the bubble starts at the point.
        if (posX > chart.getWidth() - width) {
            if (posX > (chart.getWidth() / 2.0 + 100)) {
                path.lineTo(0 + width, 0 + height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(0 + width - ARROW_SIZE, 0 + height);
                path.lineTo(0 + 0, 0 + height);
            } else {
                path.lineTo(0 + width / 2f + ARROW_SIZE / 2f, 0 + height);
                path.lineTo(0 + width / 2f, 0 + height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(0 + width / 2f - ARROW_SIZE / 2f, 0 + height);
                path.lineTo(0 + 0, 0 + height);
            }
        } else {
            if (posX > width / 2f) {
                path.lineTo(0 + width / 2f + ARROW_SIZE / 2f, 0 + height);
                path.lineTo(0 + width / 2f, 0 + height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(0 + width / 2f - ARROW_SIZE / 2f, 0 + height);
                path.lineTo(0 + 0, 0 + height);
            } else {
                // Left-edge case: offset.x is 0, so the arrow's vertical side runs straight down
                // from x 0 to the point.
                path.lineTo(0 + ARROW_SIZE, 0 + height);
                path.lineTo(0 + 0, 0 + height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(0 + 0, 0 + height);
            }
        }

        path.lineTo(0 + 0, 0 + 0);
        // The path is built in bubble-local coordinates with (0,0) at the top-left, then moved to
        // the same place the content is drawn.
        path.offset(posX + offsets.x, posY + offsets.y);

        path.close();

        // The fill goes first, so the stroke stays visible on top of it.
        canvas.drawPath(path, fillPaint);

        canvas.drawPath(path, strokePaint);

        // translate to the correct position and draw
        canvas.translate(posX + offsets.x, posY + offsets.y);
        // The inflated layout (time and rows) is drawn over the bubble at the translated origin.
        draw(canvas);
        canvas.restoreToCount(save);
    }

}
