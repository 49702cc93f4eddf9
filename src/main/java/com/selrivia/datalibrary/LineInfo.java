/*
 * Holds a list of points, each pairing a ts string with a val string.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 曲线数据
 */
public class LineInfo {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String ts;
        public String val;
    }
}
