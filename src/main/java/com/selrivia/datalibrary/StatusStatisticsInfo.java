/*
 * Holds status counts: all, normal, alarm, warning and offline.
 */
package com.selrivia.datalibrary;

/**
 * 状态统计
 */
public class StatusStatisticsInfo {
    public int allCount;
    public int normalCount;
    public int alarmCount;
    public int warnCount;
    public int offlineCount;
}
