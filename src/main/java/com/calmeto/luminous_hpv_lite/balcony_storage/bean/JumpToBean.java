package com.calmeto.luminous_hpv_lite.balcony_storage.bean;

/** The H5 page's Jumpto request: the page to open and the parameters it goes with. */
public class JumpToBean {
    private String url;
    private Object dynamicsParams;

    public String getUrl() {
        return url;
    }

    public Object getDynamicsParams() {
        return dynamicsParams;
    }
}
