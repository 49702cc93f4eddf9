/* Stand-in for AAChartCore (com.github.AAChartModel.AAChartCore), which no registry here serves: written from the app's call sites; the chart view keeps the options it is given and draws nothing. */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

/** Date formats by time unit (Highcharts strftime patterns, e.g. "%Y-%m-%d"). */
public class AADateTimeLabelFormats {
    public String second;
    public String minute;
    public String hour;
    public String day;
    public String month;
    public String year;

    public AADateTimeLabelFormats second(String prop) {
        second = prop;
        return this;
    }

    public AADateTimeLabelFormats minute(String prop) {
        minute = prop;
        return this;
    }

    public AADateTimeLabelFormats hour(String prop) {
        hour = prop;
        return this;
    }

    public AADateTimeLabelFormats month(String prop) {
        month = prop;
        return this;
    }
}
