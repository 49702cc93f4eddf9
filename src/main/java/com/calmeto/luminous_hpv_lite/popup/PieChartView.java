/*
 * Draws a ring gauge with a label in the middle. A dark grey arc of 288 degrees forms the track. A
 * green arc over it covers the same fraction of 288 degrees as mProgress is of 100. The text is
 * drawn bold, white and centred. setProgress and setText store their value and call invalidate(),
 * and onDraw reads the stored values. If the layout doesn't fix the size, the view asks for 213 by
 * 193 px.
 */
package com.calmeto.luminous_hpv_lite.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class PieChartView extends View {
    /**
     * This paint draws the grey track in onDraw and then, after its style and colour are changed,
     * the label text.
     */
    private Paint backgroundPaint;
    private Paint progressPaint;
    private float mProgress = 100f; // 初始进度为100
    private String mText = "100.02"; // 初始文本内容

    public PieChartView(Context context) {
        super(context);
        init();
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(20);
        backgroundPaint.setColor(Color.parseColor("#303030")); // 深灰色背景

        // 初始化扇形画笔
        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#28C79C")); // 绿色进度
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(20);
    }

    public void setProgress(float progress) {
        // The value is clamped, so 150 is stored as 100 and -5 as 0.
        mProgress = Math.max(0, Math.min(progress, 100)); // 限制在0-100之间
        invalidate(); // 重新绘制视图
    }

    public void setText(String text) {
        mText = text;
        invalidate(); // 重新绘制视图
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width, height;

        // 根据宽度模式计算宽度
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize; // 精确模式直接使用
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Under AT_MOST the default is capped by the space on offer, so a limit of 150 gives a
            // width of 150. Padding is not taken into account.
            width = Math.min(213, widthSize); // 最大为默认宽度
        } else {
            width = 213; // UNSPECIFIED 模式使用默认宽度
        }

        // 根据高度模式计算高度
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize; // 精确模式直接使用
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(193, heightSize); // 最大为默认高度
        } else {
            height = 193; // UNSPECIFIED 模式使用默认高度
        }

        // 设置测量的宽度和高度
        setMeasuredDimension(width, height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float centerX = width / 2f;
        float centerY = height / 2f;
        // For the default 213 by 193 size, the radius is 193 / 2.1, about 91.9 px, around the
        // centre (106.5, 96.5).
        float radius = Math.min(width, height) / 2.1f; // 半径为宽度和高度的最小值除以2.1

        // 计算扇形的扫过角度
        float sweepAngle = (mProgress / 100f) * 360 * 0.8f;

        // 绘制背景
        RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Style and colour are reset on every draw, because the text step below turns the same
        // paint to white FILL. Without the reset, the second frame would draw the track as a
        // filled white shape.
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.parseColor("#303030")); // 深灰色背景
        // Canvas angles run clockwise from 3 o'clock. Starting at -235 and sweeping 288 ends at
        // 53, which leaves a 72-degree gap centred near the bottom.
        canvas.drawArc(rectF, -235, 288, false, backgroundPaint);

        // 绘制扇形的0.8部分
        canvas.drawArc(rectF, -235, sweepAngle, false, progressPaint);


        // 设置文本画笔的样式
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setTextSize(60f); // 设置文本大小
        backgroundPaint.setTypeface(Typeface.DEFAULT_BOLD); // 设置文本样式为加粗
        backgroundPaint.setColor(Color.WHITE); // 设置文本颜色为白色

        // The label is drawn at the left edge found here so that it ends up centred around
        // centerX.
        float textWidth = backgroundPaint.measureText(mText);
        float textX = centerX - textWidth / 2; // 计算文本的 x 坐标，使其居中
        Paint.FontMetrics fontMetrics = backgroundPaint.getFontMetrics();
        // Ascent is negative, so half the text height minus the descent moves the baseline down to
        // centre the glyphs. With an ascent of -56 and a descent of 15, textY = centerY + 35.5 -
        // 15 = centerY + 20.5.
        float textY = centerY + (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent; // 计算文本的 y 坐标，使其居中
        canvas.drawText(mText, textX, textY, backgroundPaint);
    }
}
