package com.calmeto.ble.bean;

import java.util.List;

/**
 * A read request from the H5 page: the field id and the command bytes to send.
 */
public class GetHtmlReadBean {

    private String id;
    private List<Double> val;

    public String getId() {
        return id;
    }

    public List<Double> getVal() {
        return val;
    }
}
