/*
 * Carries one force-refresh flag, fixed by the constructor and changeable later through
 * setRefresh.
 */
package com.selrivia.datalibrary;

public class DeviceOverviewMessageEvent {
    private boolean isRefresh; //是否强制刷新

    public DeviceOverviewMessageEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
