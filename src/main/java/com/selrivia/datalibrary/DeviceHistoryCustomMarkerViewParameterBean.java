/*
 * Pairs a time string with its parameter entries, both fixed at construction. getList returns the
 * stored list object itself, so changes made to that list show up here.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 图表标注：时间及各参数
 */
public class DeviceHistoryCustomMarkerViewParameterBean {
    private String time;
    private List<DeviceHistoryCustomMarkerViewParameterData> list;

    public DeviceHistoryCustomMarkerViewParameterBean(String time, List<DeviceHistoryCustomMarkerViewParameterData> list) {
        this.time = time;
        this.list = list;
    }

    public String getTime() {
        return time;
    }

    public List<DeviceHistoryCustomMarkerViewParameterData> getList() {
        return list;
    }
}
