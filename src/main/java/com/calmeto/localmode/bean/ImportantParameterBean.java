/*
 * The outer class carries no state. Its nested DtuBean is one grid cell: parameter name, value
 * text, unit, an important flag and a time string.
 */
package com.calmeto.localmode.bean;

import java.io.Serializable;

/**
 * Important parameters of a device shown in the real-time grid.
 */
public class ImportantParameterBean implements Serializable {

    /**
     * Fields are public and only rtuName has a getter, so the other values are read straight from
     * the fields.
     */
    public static class DtuBean implements Serializable {
        public String rtuName;
        public String rtuValue;
        public String rtuUnit;
        public boolean important;
        public String time;

        public String getRtuName() {
            return rtuName;
        }

        public void setRtuName(String rtuName) {
            this.rtuName = rtuName;
        }

        public void setRtuValue(String rtuValue) {
            this.rtuValue = rtuValue;
        }

        public void setRtuUnit(String rtuUnit) {
            this.rtuUnit = rtuUnit;
        }

        public void setImportant(boolean important) {
            this.important = important;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
