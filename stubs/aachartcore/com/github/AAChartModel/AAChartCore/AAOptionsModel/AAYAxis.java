/* Stand-in for AAChartCore (com.github.AAChartModel.AAChartCore), which no registry here serves: written from the app's call sites; the chart view keeps the options it is given and draws nothing. */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AAYAxis {
    public Boolean allowDecimals;
    public Boolean visible;
    public Number tickAmount;
    public Number tickWidth;
    public Number gridLineWidth;
    public String gridLineDashStyle;
    public AALabels labels;
    public AATitle title;
    public Boolean opposite;
}
