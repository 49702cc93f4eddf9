/*
 * Groups a list of device-type records with the total, size, current, pages, searchCount and
 * orders values that come with it.
 */
package com.calmeto.localmode.selector.bean;

import java.util.List;

/**
 * 设备类型选择实体类
 */
public class DeviceTypeBean {

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public List<?> orders;
    public List<RecordsBean> records;

}
