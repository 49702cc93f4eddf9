/* Stand-in for AAChartCore (com.github.AAChartModel.AAChartCore), which no registry here serves: written from the app's call sites; the chart view keeps the options it is given and draws nothing. */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AALabels {
    public Boolean enabled;
    public String format;
    public AAStyle style;
}
