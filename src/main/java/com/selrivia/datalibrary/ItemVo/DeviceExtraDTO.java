/*
 * Holds public extra fields for a device; lat and lon are boxed Doubles and may stay null.
 */
package com.selrivia.datalibrary.ItemVo;

/**
 * 接入设备的附加信息
 */
public class DeviceExtraDTO {
    public String alias;
    public int itemBusinessId;
    public int itemTypeId;
    public String address;
    public Double lat;
    public Double lon;
    public String timezone;

    public DeviceExtraDTO() {
    }
}
