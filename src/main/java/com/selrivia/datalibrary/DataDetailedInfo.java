/*
 * A table: title lists the column headers with their units, and each row's field list holds that
 * row's cell texts as strings.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 数据明细
 */
public class DataDetailedInfo {
    public List<TitleBean> title;
    public List<RowBean> row;

    public static class TitleBean {
        public String title;
        public String unit;
    }

    public static class RowBean {
        public List<String> field;
    }
}
