/*
 * Carries one time string, set only by the constructor; there is no setter.
 */
package com.selrivia.datalibrary;

/**
 * 选择日期的事件
 */
public class DayMessageEvent {
    private String time;

    public DayMessageEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
