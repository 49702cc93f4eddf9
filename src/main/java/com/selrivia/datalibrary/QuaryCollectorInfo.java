/*
 * Holds a page of collectors: a total and items with pn, alias, type name and an int status.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;
import java.util.List;

/**
 * 采集器列表
 */
public class QuaryCollectorInfo {
    public int total;
    public List<ItemsBean> items;

    /**
     * Only this item class implements Serializable; the outer page does not.
     */
    public static class ItemsBean implements Serializable {
        public String pn;
        public String alias;
        public String typeName;
        public int status;
    }
}
