/*
 * Holds a list of key/value entries, both as strings. The field is declared as ArrayList rather
 * than List, so setItems accepts only that concrete type.
 */
package com.selrivia.datalibrary;

import java.util.ArrayList;

/**
 * 设备图表数值
 */
public class DeviceChartValueBean {
    private ArrayList<DeviceChartValueData> items;

    public ArrayList<DeviceChartValueData> getItems() {
        return items;
    }

    public void setItems(ArrayList<DeviceChartValueData> items) {
        this.items = items;
    }

    /**
     * Each entry keeps its value as text, so a caller has to parse val before using it as a
     * number.
     */
    public static class DeviceChartValueData {
        private String key;
        private String val;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
