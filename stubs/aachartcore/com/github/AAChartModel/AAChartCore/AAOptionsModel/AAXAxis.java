/* Stand-in for AAChartCore (com.github.AAChartModel.AAChartCore), which no registry here serves: written from the app's call sites; the chart view keeps the options it is given and draws nothing. */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AAXAxis {
    public Boolean visible;
    public String type;
    public String tickmarkPlacement;
    public Number tickWidth;
    public String gridLineDashStyle;
    public Number gridLineWidth;
    public Number tickInterval;
    public Number tickLength;
    public AADateTimeLabelFormats dateTimeLabelFormats;
}
