/*
 * Holds a reply with a code, a message and data listing items that carry only an sn string.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 测试用的设备分页
 */
public class RefreshTestInfo {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public List<ItemsBean> items;

        public static class ItemsBean {
            public String sn;
        }
    }
}
