/* Stand-in for AAChartCore (com.github.AAChartModel.AAChartCore), which no registry here serves: written from the app's call sites; the chart view keeps the options it is given and draws nothing. */
package com.github.AAChartModel.AAChartCore.AAChartCreator;

import com.github.AAChartModel.AAChartCore.AAOptionsModel.AATooltip;

/** One series: its name, look and data points. */
public class AASeriesElement {
    public String name;
    public Number lineWidth;
    public AATooltip tooltip;
    public Number yAxis;
    public Number fillOpacity;
    public Object color;
    public Object borderRadiusTopLeft;
    public Object borderRadiusTopRight;
    public Object[] data;

    public AASeriesElement name(String prop) {
        name = prop;
        return this;
    }

    public AASeriesElement lineWidth(Number prop) {
        lineWidth = prop;
        return this;
    }

    public AASeriesElement tooltip(AATooltip prop) {
        tooltip = prop;
        return this;
    }

    public AASeriesElement yAxis(Number prop) {
        yAxis = prop;
        return this;
    }

    public AASeriesElement fillOpacity(Number prop) {
        fillOpacity = prop;
        return this;
    }

    public AASeriesElement color(Object prop) {
        color = prop;
        return this;
    }

    public AASeriesElement borderRadiusTopLeft(Object prop) {
        borderRadiusTopLeft = prop;
        return this;
    }

    public AASeriesElement borderRadiusTopRight(Object prop) {
        borderRadiusTopRight = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }
}
