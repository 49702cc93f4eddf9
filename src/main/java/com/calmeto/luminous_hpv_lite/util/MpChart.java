/*
 * Applies one fixed MPAndroidChart style to a line chart or a bar chart passed in by the caller.
 * Both static methods change the chart in place and return nothing. Each turns off the
 * description, legend, right Y axis and scaling. Each draws dashed grid lines in shared colour
 * resources, starts the left Y axis at 0 with a step of 1, and prints its labels as whole numbers.
 * The bar setup also installs CustomBarchartRender and starts a Y animation.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.graphics.Color;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.widget.CustomBarchartRender;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class MpChart {
    /**
     * Touch and highlight-per-drag stay on while drag and scale are off, so a touch still
     * highlights values but the visible range never moves.
     */
    public static void initLineChart(LineChart lineChart) {
        // Drops any listener set by an earlier caller, so a reused chart reports no selections
        // until a new listener is attached.
        lineChart.setOnChartValueSelectedListener(null);
        // Offsets are given as left, top, right, bottom, so extra space is added on the left and
        // bottom only.
        lineChart.setExtraOffsets(10, 0.f, 0.f, 10);
        lineChart.getDescription().setEnabled(false);
        // 是否可以触摸
        lineChart.setTouchEnabled(true);
        // 拖拽减速器系数
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        // 是否可以拖动
        lineChart.setDragEnabled(false);
        // 是否可以缩放
        lineChart.setScaleEnabled(false);
        // 是否有背景网格
        lineChart.setDrawGridBackground(false);
        // 十字线数据回调是否可用
        lineChart.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);
        // 背景透明
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        // With an empty string, nothing is drawn while the chart has no data.
        lineChart.setNoDataText("");
        // 无图例
        lineChart.getLegend().setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        // Dash 10, gap 5, phase 0; the Y grid and the bar chart use the same pattern.
        xAxis.enableGridDashedLine(10f, 5f, 0f);
        xAxis.setGridColor(lineChart.getContext().getColor(R.color.color_eff1ed));
        xAxis.setGridLineWidth(1f);
        xAxis.setTextSize(10f);
        // 刻度字体颜色
        xAxis.setTextColor(lineChart.getContext().getColor(R.color.color_404943));
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        // Granularity 1 keeps neighbouring X labels at least 1 apart, so a range such as 0 to 3
        // gets no fractional labels like 0.5.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelCount(8);
        YAxis axis = lineChart.getAxisLeft();
        axis.enableGridDashedLine(10f, 5f, 0f);
        axis.setGridColor(lineChart.getContext().getColor(R.color.color_eff1ed));
        axis.setGridLineWidth(1f);
        axis.setTextSize(10f);
        // 刻度字体颜色
        axis.setTextColor(lineChart.getContext().getColor(R.color.color_404943));
        // Fixes the lower bound at 0 instead of taking it from the data, so negative values fall
        // outside the drawn area.
        axis.setAxisMinimum(0);
        axis.setGranularity(1f);
        axis.setGranularityEnabled(true);
        axis.setDrawGridLines(true);
        axis.setDrawAxisLine(false);
        // The int cast truncates: 2.0 is shown as "2" rather than "2.0", and 3.7 would show as
        // "3".
        axis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
        // 右侧Y轴
        lineChart.getAxisRight().setEnabled(false);
    }

    /**
     * Unlike the line setup, this one sets a fresh disabled Description, replaces the renderer and
     * starts an animation at once.
     */
    public static void initBarChart(BarChart barChart) {
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        // 是否可以触摸
        barChart.setTouchEnabled(true);
        // scaling and dragging
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        // set an alternative background color
        barChart.setDrawGridBackground(false);
        barChart.setGridBackgroundColor(Color.TRANSPARENT);
        // Starts a 1000 ms linear Y animation right away, so bars grow from 0 over that time.
        barChart.animateY(1000, Easing.Linear);
        barChart.setNoDataText("");
        // The renderer gets the chart's own animator and viewport handler, so it follows the same
        // animation progress and content area as the chart.
        CustomBarchartRender renderer =
                new CustomBarchartRender(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        barChart.setRenderer(renderer);

        // 加大控件与容器的内边距
        barChart.setExtraOffsets(15f, 30f, 20f, 15f);

        // 获取x轴
        XAxis xAxis = barChart.getXAxis();
        // 显示X轴
        xAxis.setEnabled(true);
        // 绘制刻度文字
        xAxis.setDrawLabels(true);
        // 设置是否绘制X轴的轴线
        xAxis.setDrawAxisLine(false);
        // 画网格线
        xAxis.setDrawGridLines(true);
        // 网格虚线显示
        xAxis.setGridLineWidth(1f);
        xAxis.enableGridDashedLine(10f, 5f, 0f);
        xAxis.setGridColor(barChart.getContext().getColor(R.color.color_eff1ed));
        xAxis.setTextColor(barChart.getContext().getColor(R.color.color_404943));
        xAxis.setTextSize(10f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setCenterAxisLabels(true);


        // 获取左边Y轴
        YAxis yLeftAxis = barChart.getAxisLeft();
        // 设置Y轴网格线和文字
        yLeftAxis.setEnabled(true);
        // 绘制刻度文字
        yLeftAxis.setDrawLabels(true);
        // 设置是否绘制Y轴的轴线
        yLeftAxis.setDrawAxisLine(false);
        // 画网格线
        yLeftAxis.setDrawGridLines(true);
        // The zero line is off, so the colour and width set below only matter if it is turned on
        // later.
        yLeftAxis.setDrawZeroLine(false);// 是否显示Y轴的0网格线
        yLeftAxis.setZeroLineColor(Color.BLACK);// 0点的网格线颜色
        yLeftAxis.setZeroLineWidth(0.8f);// 0点的网格线的宽度
        // 设置Y轴的最小值
        yLeftAxis.setAxisMinimum(0f);
        // Up to 10 labels, not forced, so the axis may choose fewer; granularity 1 keeps them at
        // least one unit apart.
        yLeftAxis.setLabelCount(10, false);
        yLeftAxis.enableGridDashedLine(10f, 5f, 0f);
        yLeftAxis.setGridColor(barChart.getContext().getColor(R.color.color_eff1ed));
        yLeftAxis.setGridLineWidth(1f);
        yLeftAxis.setTextColor(barChart.getContext().getColor(R.color.color_404943));
        yLeftAxis.setTextSize(10f);
        yLeftAxis.setGranularity(1f);
        yLeftAxis.setGranularityEnabled(true);
        yLeftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });

        // 获取右边Y轴
        YAxis yRightAxis = barChart.getAxisRight();
        // 设置Y轴网格线和文字隐藏
        yRightAxis.setEnabled(false);

        // 获取图例说明
        Legend legend = barChart.getLegend();
        // 图例说明隐藏
        legend.setEnabled(false);
    }
}
