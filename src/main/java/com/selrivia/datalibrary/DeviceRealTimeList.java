/*
 * Groups a list of DeviceRealTimeInfo entries under a title string and a boxed title value, with
 * plain getters and setters and no logic.
 */
package com.selrivia.datalibrary;

import java.util.List;

public class DeviceRealTimeList {

    private String title;
    /**
     * Integer rather than int, so an unset value reads null.
     */
    private Integer titleValue;
    private List<DeviceRealTimeInfo> infos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTitleValue() {
        return titleValue;
    }

    public void setTitleValue(Integer titleValue) {
        this.titleValue = titleValue;
    }

    public List<DeviceRealTimeInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<DeviceRealTimeInfo> infos) {
        this.infos = infos;
    }
}
