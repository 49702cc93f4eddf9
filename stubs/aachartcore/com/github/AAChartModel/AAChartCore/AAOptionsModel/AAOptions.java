/* Stand-in for AAChartCore (com.github.AAChartModel.AAChartCore), which no registry here serves: written from the app's call sites; the chart view keeps the options it is given and draws nothing. */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartModel;

/** Full chart options: the model they came from, axes, tooltip and series. */
public class AAOptions {
    public AAChartModel chartModel;
    public AAXAxis xAxis;
    public AAYAxis yAxis;
    public AATooltip tooltip;
    public Object[] series;

    public AAOptions series(Object[] prop) {
        series = prop;
        return this;
    }
}
