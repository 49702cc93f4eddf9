/*
 * Holds a page of history: total and pageSize ints, a title list of title and unit pairs, and a
 * row list whose entries each wrap a String array.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 设备历史数据
 */
public class HistoricalDataInfo {
    public int total;
    public int pageSize;
    public List<TitleBean> title;
    public List<ContentDataBean> row;

    public static class TitleBean {
        private String title;
        private String unit;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    public static class ContentDataBean {
        private String[] field;

        /**
         * Returns the array itself, so writing into it changes this row.
         */
        public String[] getField() {
            return field;
        }

        public void setField(String[] field) {
            this.field = field;
        }
    }
}
