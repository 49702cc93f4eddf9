/*
 * Holds a reply with a code, a message and a list of entries, each having an id, hint, unit, int
 * tag and key/val options.
 */
package com.selrivia.frame10.bean;

import java.util.List;

/**
 * Settings of a device (IService.DeviceSetting): each entry with its options.
 */
public class DeviceSettingInfo {
    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String hint;
        public String unit;
        public int tag;
        public List<ItemBean> item;

        public static class ItemBean {
            public String key;
            public String val;
        }
    }
}
