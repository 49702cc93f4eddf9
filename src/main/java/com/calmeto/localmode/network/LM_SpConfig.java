/*
 * Key strings for stored device settings, each described in its comment. The string, not the field
 * name, is the key used: isTypeName stands for "mTypeName", while isDeviceAddress uses its own
 * name.
 */
package com.calmeto.localmode.network;

public class LM_SpConfig {


    // 打开的型号是否需要进行设备地址末尾判断(是否是普通网卡)
    public static String IS_TEST = "isTest";
    // 普通设备型号名称
    public static String isTypeName = "mTypeName";
    // 普通设备固件版本
    public static String isFirmwareVersion = "mFirmwareVersion";
    // 普通设备地址
    public static String isDeviceAddress = "isDeviceAddress";
    // 普通设备地址序号 第几台设备
    public static String isDeviceAddressNum = "isDeviceAddressNum";
    // 非普通设备地址
    public static String isUnDeviceAddress = "isUnDeviceAddress";
    // 非普通设备地址末两位集合
    public static String isUnDeviceAddressNum = "isUnDeviceAddressNum";
    // 输出设备日志
    public static String isLogcatList = "isLogcatList";

}
