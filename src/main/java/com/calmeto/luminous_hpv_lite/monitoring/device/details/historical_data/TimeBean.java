package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data;

/**
 * One row of the history list's time column: record id, time, and whether it is the tapped row.
 */
public class TimeBean {
    private String id;
    private String time;
    private boolean click;

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
