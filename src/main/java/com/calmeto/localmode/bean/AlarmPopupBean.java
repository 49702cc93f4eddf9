package com.calmeto.localmode.bean;

/**
 * One line of the alarm popup: a label and its value.
 */
public class AlarmPopupBean {

    private final String alarmKey;
    private final String alarmValue;

    public AlarmPopupBean(String alarmKey, String alarmValue) {
        this.alarmKey = alarmKey;
        this.alarmValue = alarmValue;
    }

    public String getAlarmKey() {
        return alarmKey;
    }

    public String getAlarmValue() {
        return alarmValue;
    }
}
