/*
 * Holds one chart marker entry: a time string, a legend int, a parameter name and a value. All
 * four are set by the constructor and exposed only through getters, so an entry never changes
 * after it is created.
 */
package com.selrivia.datalibrary;

/**
 * 概览图表标注
 */
public class OverviewMarkerViewData {
    private String time;
    private int legendResource;
    private String parameterName;
    private String parameterValue;

    public OverviewMarkerViewData(String time, int legendResource, String parameterName, String parameterValue) {
        this.time = time;
        this.legendResource = legendResource;
        this.parameterName = parameterName;
        this.parameterValue = parameterValue;
    }

    public String getTime() {
        return time;
    }

    public int getLegendResource() {
        return legendResource;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getParameterValue() {
        return parameterValue;
    }
}
