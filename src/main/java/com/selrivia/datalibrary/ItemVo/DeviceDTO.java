/*
 * Holds a device's public connection fields plus a private extra part that outside code can set
 * but never read.
 */
package com.selrivia.datalibrary.ItemVo;

/**
 * 新建电站时接入的设备
 */
public class DeviceDTO {
    public String pn;
    public int devaddr;
    public int devcode;
    public boolean devcodeBind;
    public String baudrate;
    private DeviceExtraDTO extra;

    public DeviceDTO() {
    }

    public void setExtra(DeviceExtraDTO extra) {
        this.extra = extra;
    }
}
