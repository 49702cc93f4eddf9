/* Stand-in for AAChartCore (com.github.AAChartModel.AAChartCore), which no registry here serves: written from the app's call sites; the chart view keeps the options it is given and draws nothing. */
package com.github.AAChartModel.AAChartCore.AAChartCreator;

import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAOptions;

/** The simple chart settings, turned into full options by aa_toAAOptions. */
public class AAChartModel {
    public String chartType;
    public Boolean dataLabelsEnabled;
    public Boolean legendEnabled;
    public String zoomType;
    public Number xAxisGridLineWidth;
    public Number markerRadius;
    public String markerSymbol;
    public String markerSymbolStyle;

    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        legendEnabled = prop;
        return this;
    }

    public AAChartModel zoomType(String prop) {
        zoomType = prop;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Number prop) {
        xAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel markerRadius(Number prop) {
        markerRadius = prop;
        return this;
    }

    public AAChartModel markerSymbol(String prop) {
        markerSymbol = prop;
        return this;
    }

    public AAChartModel markerSymbolStyle(String prop) {
        markerSymbolStyle = prop;
        return this;
    }

    public AAOptions aa_toAAOptions() {
        AAOptions options = new AAOptions();
        options.chartModel = this;
        return options;
    }
}
