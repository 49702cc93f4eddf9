package com.calmeto.ble.bean;

import java.util.List;

/**
 * A control request from the H5 page: the command bytes to send.
 */
public class GetHtmlSendBean {

    private List<Double> val;

    public List<Double> getVal() {
        return val;
    }
}
