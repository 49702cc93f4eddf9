/*
 * Holds one parameter row for a chart marker: a legend int, a name and a value. All three are set
 * once by the constructor and read only through getters.
 */
package com.selrivia.datalibrary;

/**
 * 图表标注中的一个参数
 */
public class DeviceHistoryCustomMarkerViewParameterData {
    private int legendResource;
    private String parameterName;
    private String parameterValue;

    public DeviceHistoryCustomMarkerViewParameterData(int legendResource, String parameterName, String parameterValue) {
        this.legendResource = legendResource;
        this.parameterName = parameterName;
        this.parameterValue = parameterValue;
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
