/*
 * Pairs a device type name with a public int count.
 */
package com.selrivia.datalibrary;

/**
 * 设备类型统计
 */
public class DeviceTypeInfo {
    public String name;
    public int count;
}
