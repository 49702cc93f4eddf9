/*
 * Draws a water-level gauge. The canvas is clipped to a circle or to the full rectangle, one or
 * two filled sine waves are drawn from the level line down, and then an optional border is drawn.
 * Setters store the look and invalidate; WaveHelper animates waveShiftRatio, and onDraw reads
 * every field again on each frame.
 */
package com.selrivia.frame10.design.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water-level view: a circle (or square) filled to the water level ratio with a moving wave.
 */
public class WaveView extends View {
    public enum ShapeType {CIRCLE, SQUARE}

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ShapeType shapeType = ShapeType.CIRCLE;
    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio;
    private boolean showBehindLine;
    /**
     * Translucent white defaults for the two waves, with the behind wave the fainter of the two.
     */
    private int behindColor = 0x28FFFFFF;
    private int frontColor = 0x3CFFFFFF;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setShowBehindLine(boolean showBehindLine) {
        this.showBehindLine = showBehindLine;
        invalidate();
    }

    public void setWaterLevelRatio(float ratio) {
        waterLevelRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    public void setWaveColor(int behindColor, int frontColor) {
        this.behindColor = behindColor;
        this.frontColor = frontColor;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // There is nothing to draw before layout, and a zero width would make the x / w phase in
        // drawWave undefined.
        if (w == 0 || h == 0) {
            return;
        }
        canvas.save();
        Path clip = new Path();
        if (shapeType == ShapeType.CIRCLE) {
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clip.addRect(0, 0, w, h, Path.Direction.CW);
        }
        canvas.clipPath(clip);
        if (showBehindLine) {
            // Shifted by a quarter period so the two waves are visibly out of step.
            drawWave(canvas, w, h, behindColor, waveShiftRatio + 0.25f);
        }
        drawWave(canvas, w, h, frontColor, waveShiftRatio);
        canvas.restore();
        // Paint's default stroke width is 0, so no border is drawn until setBorder gives a
        // positive width.
        if (borderPaint.getStrokeWidth() > 0) {
            if (shapeType == ShapeType.CIRCLE) {
                // The stroke is centered on the circle, so the radius shrinks by half the stroke
                // width to keep it inside the view; a 200 px view with a 4 px stroke gives a
                // radius of 98.
                canvas.drawCircle(w / 2f, h / 2f, (Math.min(w, h) - borderPaint.getStrokeWidth()) / 2f, borderPaint);
            } else {
                canvas.drawRect(0, 0, w, h, borderPaint);
            }
        }
    }

    private void drawWave(Canvas canvas, int w, int h, int color, float shift) {
        // Y of the mean water line, measured from the top: h 200 with ratio 0.75 gives 50.
        float level = h * (1 - waterLevelRatio);
        // Wave height is 5% of the view height, which is 10 px for h 200.
        float amplitude = h * 0.05f;
        path.reset();
        path.moveTo(0, h);
        // Samples every 4 px. x / w + shift spans one full sine period across the width, so shift
        // 0 and shift 1 draw the same wave and the animation loops without a jump.
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * (x / (float) w + shift)));
        }
        // Closing through the bottom corners turns the curve into a filled area below the wave.
        path.lineTo(w, h);
        path.close();
        wavePaint.setColor(color);
        canvas.drawPath(path, wavePaint);
    }
}
