/*
 * Wraps a list of DeviceParameterSelectionData items with a getter and setter; the list is null
 * until set.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 设备图表可选参数
 */
public class DeviceChartOptionalBean {
    private List<DeviceParameterSelectionData> items;

    public List<DeviceParameterSelectionData> getItems() {
        return items;
    }

    public void setItems(List<DeviceParameterSelectionData> items) {
        this.items = items;
    }
}
