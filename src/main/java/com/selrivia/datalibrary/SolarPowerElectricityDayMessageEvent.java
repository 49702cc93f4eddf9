/*
 * Carries one selected date as a String, fixed at construction and read through getTime.
 */
package com.selrivia.datalibrary;

/**
 * 发电日统计选择日期的事件
 */
public class SolarPowerElectricityDayMessageEvent {
    private String time;

    public SolarPowerElectricityDayMessageEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
