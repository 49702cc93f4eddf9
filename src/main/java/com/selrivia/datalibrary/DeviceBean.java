/*
 * The outer class has no members of its own; it only scopes RtuBean, which holds one reading's
 * name, value and unit texts plus an optional time.
 */
package com.selrivia.datalibrary;

/**
 * 本地蓝牙读取的设备数据
 */
public class DeviceBean {

    public static class RtuBean {
        public String rtuName;
        public String rtuValue;
        public String rtuRnit;
        public String time;

        /**
         * This constructor leaves time null; the four-argument one sets it.
         */
        public RtuBean(String rtuName, String rtuValue, String rtuRnit) {
            this.rtuName = rtuName;
            this.rtuValue = rtuValue;
            this.rtuRnit = rtuRnit;
        }

        public RtuBean(String rtuName, String rtuValue, String rtuRnit, String time) {
            this.rtuName = rtuName;
            this.rtuValue = rtuValue;
            this.rtuRnit = rtuRnit;
            this.time = time;
        }
    }
}
