/*
 * Carries a list of device records plus a total, with every field public, so callers may skip the
 * getters and setters and read or write the fields directly. Each record is a flat set of
 * identity, ownership, location, type, product and status fields with no logic of its own.
 */
package com.selrivia.datalibrary;

import java.util.List;

public class DeviceListInfo {

    public int total;
    public List<DeviceItemInfo> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DeviceItemInfo> getItems() {
        return items;
    }

    public void setItems(List<DeviceItemInfo> items) {
        this.items = items;
    }

    public static class DeviceItemInfo {
        /**
         * A selection flag that starts false; nothing in this class changes it, so whatever
         * toggles it writes the public field directly.
         */
        public boolean selected = false;

        public String id;
        public String pid;
        public String sim;
        /**
         * Boxed, so it can be null, unlike the int fields below, which read 0 when never set.
         */
        public Integer grantType;
        public String grantAccount;
        public String grantUser;
        public String deviceName;
        public String deviceSn;
        public String imgUrl;
        public String country;
        public String province;
        public String city;
        public String county;
        public String town;
        public String village;
        public String deviceGroupId;
        public String deviceGroupName;
        public String deviceUserName;
        public int deviceUserId;
        public int deviceCategory;
        public String deviceType;
        public String deviceTypeImg;
        public int deviceStatus;
        public String deviceStatusName;
        public String brandName;
        public int productId;
        public String productName;
        public String pn;
        public String sn;
        public int devaddr;
        public String addressLon;
        public String addressLat;
        public String address;
        public int timezone;
        public int deviceOnlineStatus;
        public int deviceAlarmStatus;
        public int bizType;
        public int devTypeId;
        public int devcode;
        public String devcodeName;
        public int productSolution;
    }
}
