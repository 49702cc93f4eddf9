/*
 * Carries a single time string that is fixed at construction, since no setter exists.
 */
package com.selrivia.datalibrary;

/**
 * 用电日统计选择日期的事件
 */
public class ElectricityDayMessageEvent {
    private String time;

    public ElectricityDayMessageEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
