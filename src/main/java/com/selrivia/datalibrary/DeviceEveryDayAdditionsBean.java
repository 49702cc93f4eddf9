/*
 * Holds daily count series grouped by device type, in three nested levels. The outer bean carries
 * a total and a list of groups; each group names a device type and lists points, and each point
 * pairs a ts string with an int held in values. No level has any logic, and every list, like the
 * boxed total, stays null until it is set.
 */
package com.selrivia.datalibrary;

import java.util.List;

public class DeviceEveryDayAdditionsBean {
    private Integer total;
    private List<DeviceEveryDayAdditionsData> items;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<DeviceEveryDayAdditionsData> getItems() {
        return items;
    }

    public void setItems(List<DeviceEveryDayAdditionsData> items) {
        this.items = items;
    }

    /**
     * Static, so a group can be built without an outer bean instance.
     */
    public static class DeviceEveryDayAdditionsData {

        private String devTypeName;
        private List<InfosData> infos;

        public String getDevTypeName() {
            return devTypeName;
        }

        public void setDevTypeName(String devTypeName) {
            this.devTypeName = devTypeName;
        }

        public List<InfosData> getInfos() {
            return infos;
        }

        public void setInfos(List<InfosData> infos) {
            this.infos = infos;
        }

        /**
         * Unlike the boxed total, values is a primitive int, so a point that was never set reads
         * as 0 rather than null.
         */
        public static class InfosData {

            private String devTypeName;
            private String ts;
            private int values;

            public String getDevTypeName() {
                return devTypeName;
            }

            public void setDevTypeName(String devTypeName) {
                this.devTypeName = devTypeName;
            }

            public String getTs() {
                return ts;
            }

            public void setTs(String ts) {
                this.ts = ts;
            }

            public int getValues() {
                return values;
            }

            public void setValues(int values) {
                this.values = values;
            }
        }
    }
}
