/*
 * Plain holder for one value read from a device: an id, a name, the value and a date, each a
 * String with a getter and no setter.
 */
package com.selrivia.frame10.bean.devicecontrol;

/**
 * A value read from the device (IService.readControlAllValue).
 */
public class ReadControlAllValueData {
    private String id;
    private String name;
    private String val;
    private String date;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVal() {
        return val;
    }

    public String getDate() {
        return date;
    }
}
