/*
 * Page-style holder made of a total count and a list of collector rows. Each row can carry its own
 * list of sub-device entries.
 */
package com.selrivia.datalibrary;

import java.util.ArrayList;

/**
 * 设备界面数据采集器的数据封装
 */
public class DataCollectorInfo {
    public int total;
    public ArrayList<DataCollectorItemInfo> items;

    /**
     * This is a non-static inner class, so each instance needs an enclosing DataCollectorInfo.
     * Creating one on its own takes the form outer.new DataCollectorItemInfo().
     */
    public class DataCollectorItemInfo {
        public int did;
        public String didName;
        public String pn;
        public int load;
        public int currentLoad;
        public String typeName;
        public String transmissionMode;
        public String firmwareVersion;
        public String alias;
        public int datFetch;
        public boolean selected = false;
        public int signal;
        public int status;//0 在线

        public boolean select;
        public String img;
        public Integer grantType;
        public String grantUser;
        public String grantAccount;
        public int timezone;
        public ArrayList<DeviceListInfo.DeviceItemInfo> mDeviceDataTwo;//一个采集器拥有N个子设备的ArrayList类
    }
}
