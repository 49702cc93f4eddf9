/*
 * Carries one update flag, fixed at construction and read through isUpdate.
 */
package com.selrivia.datalibrary;

/**
 * 设备默认参数已修改的事件
 */
public class UpdateDeviceDefaultParametersMessageEvent {
    private boolean update;

    public UpdateDeviceDefaultParametersMessageEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
