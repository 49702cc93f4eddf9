/*
 * Renders each bar data set of an MPAndroidChart bar chart much as the base renderer does, but
 * fills every bar as a path with rounded top corners. drawDataSet first paints full-height shadow
 * columns for each entry if shadows are enabled. It then has the per-set BarBuffer turn entries
 * into pixel rectangles. Finally it walks those rectangles left to right, picks a solid colour or
 * a vertical gradient, and draws the rounded shape plus an optional square border.
 */
package com.calmeto.luminous_hpv_lite.widget;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar chart renderer that draws bars with rounded top corners.
 */
public class CustomBarchartRender extends BarChartRenderer {

    /**
     * Scratch rectangle reused for every shadow column, so the shadow pass allocates nothing per
     * entry; only its left and right come from data, and its top and bottom come from the content
     * area.
     */
    private RectF mBarShadowRectBuffer = new RectF();

    public CustomBarchartRender(BarDataProvider chart, ChartAnimator animator,
                                ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        // Converts values to pixels for whichever axis this data set is plotted against; both the
        // shadow pass and the bar buffer use it.
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        this.mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        this.mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        // A border is drawn only for a positive width; the stroke width set above is that dp width
        // converted to pixels.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            BarData barData = mChart.getBarData();

            final float barWidth = barData.getBarWidth();
            final float barWidthHalf = barWidth / 2.0f;
            float x;

            // Shadows follow the horizontal animation: with 10 entries and phaseX 0.35 the count
            // is ceil(3.5) = 4, and the min keeps it no larger than the entry count.
            for (int i = 0, count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount())
                    ; i < count
                    ; i++) {

                BarEntry e = dataSet.getEntryForIndex(i);

                x = e.getX();

                mBarShadowRectBuffer.left = x - barWidthHalf;
                mBarShadowRectBuffer.right = x + barWidthHalf;

                trans.rectValueToPixel(mBarShadowRectBuffer);

                // Columns are culled against the viewport: one whose right edge lies left of it is
                // skipped, and the first one starting past its right edge ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left))
                    break;

                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();

                c.drawRect(mBarShadowRectBuffer, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // The buffer gets the animation phases, set index, axis inversion and bar width before
        // feed, because feed uses them to compute the rectangles.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        // From here each bar occupies four consecutive floats in pixel space: left, top, right,
        // bottom.
        trans.pointValuesToPixel(buffer.buffer);

        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        // Stepping by four visits one bar per pass; the bar number is j / 4, so j = 8 is the third
        // bar.
        for (int j = 0; j < buffer.size(); j += 4) {

            // Same viewport culling as the shadow pass, using the bar's right edge (j + 2) and
            // left edge (j).
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                break;

            if (!isSingleColor) {
                // Set the color for the currently drawn value. If the index
                // is out of bounds, reuse colors.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            // A single gradient becomes a vertical shader running from the bar's bottom (j + 3) to
            // its top (j + 1) at the bar's left x.
            if (dataSet.getGradientColor() != null) {
                GradientColor gradientColor = dataSet.getGradientColor();

                mRenderPaint.setShader(
                        new LinearGradient(
                                buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                gradientColor.getStartColor(),
                                gradientColor.getEndColor(),
                                Shader.TileMode.MIRROR
                        ));
            }

            // The per-bar gradient list is checked second, so when both are set its shader
            // replaces the single one.
            if (dataSet.getGradientColors() != null) {
                mRenderPaint.setShader(
                        new LinearGradient(
                                buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                dataSet.getGradientColor(j / 4).getStartColor(),
                                dataSet.getGradientColor(j / 4).getEndColor(),
                                Shader.TileMode.MIRROR
                        ));
            }

            RectF rectF = new RectF(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3]);

            // round only the top-left and top-right corners
            Path path = new Path();
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the top two corners get a 10 pixel radius and the base stays square.
            path.addRoundRect(rectF, new float[]{10, 10, 10, 10, 0, 0, 0, 0}, Path.Direction.CCW);
            c.drawPath(path, mRenderPaint);

            // The border is a plain rectangle, so its top corners stay square over the rounded
            // fill.
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], mBarBorderPaint);
            }
        }
    }
}
