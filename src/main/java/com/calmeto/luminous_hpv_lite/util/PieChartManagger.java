/*
 * Wraps one PieChart. Both public methods first set whether the centre hole is drawn, then share
 * one path that puts the entries and their colours into a single unlabelled data set and redraws
 * the chart.
 */
package com.calmeto.luminous_hpv_lite.util;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Fills a PieChart with slices and their colours, as a full pie or as a ring.
 */
public class PieChartManagger {
    private final PieChart pieChart;

    public PieChartManagger(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    public void showSolidPieChart(List<PieEntry> entries, List<Integer> colors) {
        pieChart.setDrawHoleEnabled(false);
        show(entries, colors);
    }

    public void showRingPieChart(List<PieEntry> entries, List<Integer> colors) {
        pieChart.setDrawHoleEnabled(true);
        // MPAndroidChart takes this as a percentage of the pie radius, so the ring is the outer 40
        // percent.
        pieChart.setHoleRadius(60f);
        show(entries, colors);
    }

    private void show(List<PieEntry> entries, List<Integer> colors) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        pieChart.setData(new PieData(dataSet));
        // The chart does not repaint on its own after new data, so it is invalidated here.
        pieChart.invalidate();
    }
}
