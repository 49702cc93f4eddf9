/*
 * Looking up an address missing from the map gives null, not false.
 */
package com.selrivia.datalibrary;

import java.util.Map;

/**
 * 采集器负载状态；devAddressStatus 按地址（从1起）记录是否已占用
 */
public class CollectorLoad {
    public int load;
    public Map<Integer, Boolean> devAddressStatus;
}
