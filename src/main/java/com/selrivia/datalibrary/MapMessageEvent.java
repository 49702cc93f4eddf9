/*
 * Carries an address string and a map from string keys to BigDecimal values, both mutable through
 * setters.
 */
package com.selrivia.datalibrary;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 地图搜索选中地址的事件
 */
public class MapMessageEvent {
    private String address;
    private HashMap<String, BigDecimal> map;

    public MapMessageEvent(String address, HashMap<String, BigDecimal> map) {
        this.address = address;
        // Stores the caller's map itself, not a copy, so later edits by the sender show through
        // getMap.
        this.map = map;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public HashMap<String, BigDecimal> getMap() {
        return map;
    }

    public void setMap(HashMap<String, BigDecimal> map) {
        this.map = map;
    }
}
