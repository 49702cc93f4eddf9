/*
 * A plain mutable holder for one device row: an int logo and five strings in public fields, filled
 * by the single constructor with no checks, so any string may be null.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device;

public class DeviceInfo {

    public int logo;
    public String deviceName;
    public String trade; //厂商
    public String type; //机型
    public String snNum;
    public String pnNum;

    public DeviceInfo(int logo, String deviceName, String trade, String type, String snNum, String pnNum) {
        this.logo = logo;
        this.deviceName = deviceName;
        this.trade = trade;
        this.type = type;
        this.snNum = snNum;
        this.pnNum = pnNum;
    }
}
