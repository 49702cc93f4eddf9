/*
 * An alarm count with its item list; nothing ties total to items.size().
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 告警列表
 */
public class AlarmInfo {
    public int total;
    public List<AlarmItemInfo> items;
}
