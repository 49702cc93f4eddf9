/*
 * Holds public int counts of devices by status, all 0 until assigned.
 */
package com.selrivia.datalibrary;

/**
 * 设备状态数量
 */
public class DeviceStatusNumInfo {
    public int totalNum;
    public int nomarlStatusNum;
    public int standbyStatusNum;
    public int warningStatusNum;
    public int faultStatusNum;
    public int offLineStatusNum;
}
