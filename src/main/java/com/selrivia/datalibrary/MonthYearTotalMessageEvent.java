/*
 * Carries an int type and a time string, set once by the constructor and read only through
 * getters.
 */
package com.selrivia.datalibrary;

/**
 * 月/年/总统计选择的事件
 */
public class MonthYearTotalMessageEvent {
    private int type;
    private String time;

    public MonthYearTotalMessageEvent(int type, String time) {
        this.type = type;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }
}
