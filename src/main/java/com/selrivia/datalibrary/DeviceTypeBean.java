/*
 * Holds a list of RecordsBean entries alongside public int counters, a searchCount flag and an
 * untyped orders list.
 */
package com.selrivia.datalibrary;

import java.util.List;

public class DeviceTypeBean {

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public List<RecordsBean> records;
    public List<?> orders;

}
