/*
 * Holds location and identity details for one device: address text split into country, province,
 * city and county, latitude and longitude, an alias, three numeric ids and a timezone value. Every
 * field has a getter and setter. The no-argument constructor is the only one, so all values are
 * set afterwards; until then the strings are null and the numbers are 0.
 */
package com.selrivia.datalibrary;

/**
 * 接入设备的附加信息
 */
public class AdditionalInfo {
    public String pid;
    /**
     * A free-text address is kept beside the separate country, province, city and county parts;
     * nothing here keeps them in step.
     */
    private String address;
    private String alias;
    private String city;
    private String country;
    private String county;
    private String province;
    /**
     * These integer ids hold 0 on an object built without setting them.
     */
    private int itemBusinessId;
    private int itemTypeId;
    /**
     * Both coordinates start at 0.0 until they are set.
     */
    private double lat;
    private double lon;
    private int productId;
    private int timezone;

    public AdditionalInfo() {
    }

    /**
     * pid is public and also has accessors, so it can be read or written either way.
     */
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getItemBusinessId() {
        return itemBusinessId;
    }

    public void setItemBusinessId(int itemBusinessId) {
        this.itemBusinessId = itemBusinessId;
    }

    public int getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }
}
