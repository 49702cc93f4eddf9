/*
 * Holds two int counts, handle and unHandle, with getters and setters. Both read 0 until set.
 */
package com.selrivia.datalibrary;

/**
 * 告警处理统计
 */
public class HandleStatisticsData {
    private int handle;
    private int unHandle;

    public int getHandle() {
        return handle;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public int getUnHandle() {
        return unHandle;
    }

    public void setUnHandle(int unHandle) {
        this.unHandle = unHandle;
    }
}
