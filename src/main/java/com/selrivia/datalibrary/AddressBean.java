/*
 * One picked map point: latitude, longitude and an address text. Because it is Serializable and
 * its fields are primitives or a String, it can be written whole, for example as an Intent extra
 * or Bundle value.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * 地图选点的地址
 */
public class AddressBean implements Serializable {
    private double latitude;
    private double longitude;
    private String address;

    /**
     * Leaves both coordinates at 0.0 and the address null.
     */
    public AddressBean() {
    }

    public AddressBean(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
