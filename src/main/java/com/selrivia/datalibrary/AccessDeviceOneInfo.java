/*
 * Serializable holder for one access device's settings and a nested list of per-address sub-device
 * entries. It has no behaviour: callers fill and read the public fields directly.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 接入设备的数据封装。每次填写新的数据都需要重新解析及封装新的数据。
 */
public class AccessDeviceOneInfo implements Serializable {
    public int bizType;
    public String customerCode;
    public String pn;
    public int devcode;
    public String typeName;
    public int productId;
    public int itemTypeId;
    public String vcode;
    public String pvcode;
    public String signal;
    public int load;
    public String transmissionMode;
    public String firmwareVersion;
    public int startAddress;
    public int devaddrMax;
    public int devaddrMin;
    public String baudrate;
    public int transMode;//1串口  2网口
    public int industryId;//1户用 2工商业 3集中式
    /**
     * Null until assigned. AccessDeviceBean also implements Serializable, so serializing the outer
     * object carries the whole list with it.
     */
    public ArrayList<AccessDeviceBean> devAddressStatus;

    /**
     * 接入设备 多个设备的ItemData
     */
    public static class AccessDeviceBean implements Serializable {
        public String sn;
        /**
         * false:编辑状态 点击确认设备时,获取每个子设备的状态为false的数据
         * true:确认状态 点击确认设备接口调用成功改变编辑状态为true
         */
        public boolean edit;
        public int devaddr;
        public String alias;
        public boolean hasDev;// 存在该设备为 true  否则为false
    }
}
