/*
 * Holds a public list of device types, each pairing a devType string with a devTypeName string.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 设备类型树
 */
public class DeviceTreeInfo {
    public List<DeviceDevTypeInfo> items;

    public static class DeviceDevTypeInfo {
        public String devType;
        public String devTypeName;
    }
}
