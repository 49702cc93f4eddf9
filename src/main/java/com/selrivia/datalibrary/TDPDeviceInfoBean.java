/*
 * Flat device record with only public fields and no methods. Numeric fields are boxed, so a value
 * that was never set stays null instead of becoming 0.
 */
package com.selrivia.datalibrary;

public class TDPDeviceInfoBean {
    public String id;
    public String sn;
    public String pn;
    /**
     * Boxed Integer, so unboxing it into an int while it is null throws NullPointerException.
     */
    public Integer devcode;
    public Integer devaddr;
    public Integer did;
    public String productName;
    public String firmwareVersion;
    public Integer deviceAlarmStatus;
    public Integer deviceStatus;
    public String deviceStatusName;
    public String deviceType;
    public Integer deviceModel;
    public String deviceSn;
    public String brandName;
    public String deviceGroupName;
    public Integer ratePower;
    public String address;
    /**
     * Coordinates are kept as text; convert them to numbers before any distance or map math.
     */
    public String addressLat;
    public String addressLon;
    public String country;
    public String province;
    public String city;
    public String county;
    public String town;
    public String village;
    public Integer deviceUserId;
    public String deviceUserName;
    /**
     * The only Long field here, so it can hold ids beyond the int range.
     */
    public Long pid;
    public String deviceName;
    public Integer devTypeId;
    public Integer deviceOnlineStatus;
    public Integer bizType;
    public String grantAccount;
    public Integer grantType;
    public String grantUser;
    public Integer timezone;
    public String price;
    public String currency;
    public String warnInfodec;
    public Integer testModle;

}
