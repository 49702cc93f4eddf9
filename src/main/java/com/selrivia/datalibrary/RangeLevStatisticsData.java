/*
 * Holds recent alarm statistics in two levels: items per device type name, each carrying a list of
 * infos that pair a format with a values string.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 近期告警统计
 */
public class RangeLevStatisticsData {
    /**
     * Null until setItems is called, so a caller walking getItems and then getInfos sees null at
     * either level when that part was never set.
     */
    private List<RangeLevStatisticsItemsBean> items;

    public List<RangeLevStatisticsItemsBean> getItems() {
        return items;
    }

    public void setItems(List<RangeLevStatisticsItemsBean> items) {
        this.items = items;
    }

    public static class RangeLevStatisticsItemsBean {
        private String devTypeName;
        private List<RangeLevStatisticsInfosBean> infos;

        public String getDevTypeName() {
            return devTypeName;
        }

        public void setDevTypeName(String devTypeName) {
            this.devTypeName = devTypeName;
        }

        public List<RangeLevStatisticsInfosBean> getInfos() {
            return infos;
        }

        public void setInfos(List<RangeLevStatisticsInfosBean> infos) {
            this.infos = infos;
        }

        /**
         * values is one String, not a list, so splitting it into separate numbers is left to
         * whoever reads it with its format.
         */
        public static class RangeLevStatisticsInfosBean {
            private String format;
            private String values;

            public String getFormat() {
                return format;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public String getValues() {
                return values;
            }

            public void setValues(String values) {
                this.values = values;
            }
        }
    }
}
