/*
 * Draws a tooltip bubble for a highlighted point: a rounded, semi-transparent white shape with a
 * coloured outline and a small arrow toward the point. refreshContent reads the
 * OverviewMarkerViewData attached to the entry to fill the time, dot, name and value. It also
 * stores that legend colour in color for the outline. getOffsetForDrawingAtPoint places the bubble
 * below or above the point and shifts it sideways. draw re-tests the position to put the arrow on
 * the edge facing the point, then paints the inflated layout inside the shape.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selrivia.datalibrary.OverviewMarkerViewData;

public class MyOverviewCustomMarkerView extends MarkerView {

    private final TextView tvTime;
    private final ImageView ivDot;
    private final TextView tvParameterName;
    private final TextView tvParameterValue;

    /**
     * Outline colour shared by refreshContent and draw. It starts as a default colour resource and
     * is replaced by each entry's legend colour.
     */
    private int color;

    // 矩形框的厚度
    private static final float STOKE_WIDTH = 5f;
    /**
     * Shortens the arrow. Its tip sits at -40 + 10 = -30 above the bubble's top edge, while the
     * bubble sits 40 below the point, so the tip stops 10 short of it.
     */
    private static final float CIRCLE_OFFSET = 10f;
    /**
     * Both the arrow's height and base width, and the gap between the point and the near edge of
     * the bubble.
     */
    public static final int ARROW_SIZE = 40;

    public MyOverviewCustomMarkerView(Context context) {
        super(context, R.layout.layout_overview_custom_marker_view);
        tvTime = findViewById(R.id.tv_time);
        ivDot = findViewById(R.id.iv_dot);
        tvParameterName = findViewById(R.id.tv_parameter_name);
        tvParameterValue = findViewById(R.id.tv_parameter_value);
        color = ContextCompat.getColor(getContext(), R.color.color_5C91FA);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // An entry without data leaves the previous text in place. Non-null data of any other type
        // than OverviewMarkerViewData makes the cast throw ClassCastException.
        if (e.getData() != null) {
            OverviewMarkerViewData markerViewData = (OverviewMarkerViewData) e.getData();
            tvTime.setText(markerViewData.getTime());
            // mutate gives this marker its own drawable state, so the tint does not spread to
            // other users of the same resource.
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_chart_legend_dot).mutate();
            if (drawable != null) {
                color = ContextCompat.getColor(getContext(), markerViewData.getLegendResource());
                drawable.setTint(color);
                ivDot.setImageDrawable(drawable);
            }
            tvParameterName.setText(markerViewData.getParameterName() + ":");
            tvParameterValue.setText(markerViewData.getParameterValue());
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Vertical: with height 100, a point at posY 120 (at most 140) puts the bubble top 40 below
     * it. A point at posY 300 gives y = -145, so the bubble ends 45 above. Horizontal: with width
     * 200 and chart width 1000, posX 900 gives -200, right-aligned. posX 300 gives -100, centred.
     * posX 80 gives 0, so the bubble starts at the point. The centred near-edge branch only runs
     * when the bubble is wider than half the chart minus 100.
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Both x and y are overwritten in every branch below, so the base offset values are not
        // kept.
        MPPointF mpPointF = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        if (posY <= height + ARROW_SIZE) {
            mpPointF.y = ARROW_SIZE;
        } else {
            mpPointF.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }
        if (posX > chart.getWidth() - width) {
            if (posX > (chart.getWidth() / 2f + 100)) {
                mpPointF.x = -width;
            } else {
                mpPointF.x = -(width / 2f);
            }
        } else {
            mpPointF.x = 0;
            if (posX > width / 2f) {
                mpPointF.x = -width / 2f;
            }
        }
        return mpPointF;
    }

    /**
     * Builds the outline in local coordinates with (0,0) at the bubble's top-left, then moves it
     * to offset plus position. It fills it white at alpha 200, strokes it in color, and then draws
     * the layout. save and restoreToCount keep the translation from affecting later chart drawing.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Paint stokePaint = new Paint();
        stokePaint.setStrokeWidth(STOKE_WIDTH);
        stokePaint.setStyle(Paint.Style.STROKE);
        stokePaint.setStrokeJoin(Paint.Join.ROUND);
        stokePaint.setPathEffect(new CornerPathEffect(10));
        stokePaint.setColor(color);
        stokePaint.setAntiAlias(true);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(new CornerPathEffect(10));
        paint.setColor(Color.WHITE);
        paint.setAlpha(200);
        //描边 + 填充
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        Path path = new Path();
        // Local y of a bottom arrow's tip, height + 30. With the bubble placed height + 45 above
        // the point, the tip lands 15 short of it.
        float arrowSize = height + ARROW_SIZE - CIRCLE_OFFSET;
        // Same threshold as height + ARROW_SIZE: the bubble is below the point, so the arrow goes
        // on the top edge.
        if (posY < arrowSize + CIRCLE_OFFSET) {
            path.moveTo(0, 0);
            if (posX > chart.getWidth() - width) {
                if (posX > (chart.getWidth() / 2f + 100)) {
                    // The tip is at x = width, which is where the point lies once the offset
                    // shifts the bubble left by its full width.
                    path.lineTo(width - ARROW_SIZE, 0);
                    path.lineTo(width, -ARROW_SIZE + CIRCLE_OFFSET);
                    path.lineTo(width, 0);
                } else {
                    path.lineTo(width / 2f - ARROW_SIZE / 2f, 0);
                    path.lineTo(width / 2f, -ARROW_SIZE + CIRCLE_OFFSET);
                    path.lineTo(width / 2f + ARROW_SIZE / 2f, 0);
                }
            } else {
                if (posX > width / 2f) {
                    path.lineTo(width / 2f - ARROW_SIZE / 2f, 0);
                    path.lineTo(width / 2f, -ARROW_SIZE + CIRCLE_OFFSET);
                    path.lineTo(width / 2f + ARROW_SIZE / 2f, 0);
                } else {
                    // The tip is at x = 0, the bubble's left edge, which sits on the point because
                    // the offset x is 0 here.
                    path.lineTo(0, -ARROW_SIZE + CIRCLE_OFFSET);
                    path.lineTo(ARROW_SIZE, 0);
                }
            }
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            path.lineTo(0, height + 0);
            path.lineTo(0, 0);
            // Moves the path into chart coordinates, the same shift applied to the canvas before
            // the layout is drawn.
            path.offset(offset.x + posX, offset.y + posY);
        } else {
            path.moveTo(0, 0);
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            if (posX > chart.getWidth() - width) {
                if (posX > (chart.getWidth() / 2f + 100)) {
                    path.lineTo(width, arrowSize);
                    path.lineTo(width - ARROW_SIZE, height + 0);
                    path.lineTo(0, height + 0);
                } else {
                    path.lineTo(width / 2f + ARROW_SIZE / 2f, height + 0);
                    path.lineTo(width / 2f, arrowSize);
                    path.lineTo(width / 2f - ARROW_SIZE / 2f, height + 0);
                    path.lineTo(0, height + 0);
                }
            } else {
                if (posX > width / 2f) {
                    path.lineTo(width / 2f + ARROW_SIZE / 2f, height + 0);
                    path.lineTo(width / 2f, arrowSize);
                    path.lineTo(width / 2f - ARROW_SIZE / 2f, height + 0);
                    path.lineTo(0, height + 0);
                } else {
                    path.lineTo(ARROW_SIZE, height + 0);
                    path.lineTo(0, arrowSize);
                    path.lineTo(0, height + 0);
                }
            }
            path.lineTo(0, 0);
            path.offset(offset.x + posX, offset.y + posY);
        }
        path.close();
        // 填充
        canvas.drawPath(path, paint);
        // 描边
        canvas.drawPath(path, stokePaint);
        canvas.translate(offset.x + posX, offset.y + posY);
        // View.draw paints the inflated text and dot at the translated origin, inside the outlined
        // shape.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

}
