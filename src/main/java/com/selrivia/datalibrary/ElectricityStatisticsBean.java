/*
 * Holds electricity statistics in three levels. The bean has an items list; each item names a type
 * with a typeCode and a vals list; each val pairs a ts string with a val string. All three levels
 * are mutable beans with no-argument constructors and setters, and their lists stay null until
 * set.
 */
package com.selrivia.datalibrary;

import java.util.ArrayList;

/**
 * 电量统计
 */
public class ElectricityStatisticsBean {
    /**
     * Declared as ArrayList rather than List, so setItems accepts only ArrayList instances.
     */
    private ArrayList<ElectricityStatisticsItems> items;

    public ElectricityStatisticsBean() {
    }

    public ArrayList<ElectricityStatisticsItems> getItems() {
        return items;
    }

    public void setItems(ArrayList<ElectricityStatisticsItems> items) {
        this.items = items;
    }

    public static class ElectricityStatisticsItems {
        private String type;
        private int typeCode;
        private ArrayList<ElectricityStatisticsData> vals;

        public ElectricityStatisticsItems() {
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(int typeCode) {
            this.typeCode = typeCode;
        }

        public ArrayList<ElectricityStatisticsData> getVals() {
            return vals;
        }

        public void setVals(ArrayList<ElectricityStatisticsData> vals) {
            this.vals = vals;
        }

        public static class ElectricityStatisticsData {
            private String ts;
            /**
             * Kept as a string, so a caller that needs a number must parse it and handle text that
             * is not numeric.
             */
            private String val;

            public ElectricityStatisticsData() {
            }

            public String getTs() {
                return ts;
            }

            public void setTs(String ts) {
                this.ts = ts;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }
        }
    }
}
