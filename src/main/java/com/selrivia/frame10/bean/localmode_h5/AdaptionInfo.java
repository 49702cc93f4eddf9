/*
 * A mutable holder for one device's adaption record: its code, address range, baud, type, brand,
 * temp and version strings, and whether an adaption applies, with its URL. Every field is a
 * wrapper or a String, so each starts as null and stays null until its setter runs. Callers that
 * unbox devcode, devaddr or adaption must check for null first.
 */
package com.selrivia.frame10.bean.localmode_h5;

public class AdaptionInfo{

    private Integer devcode;
    private Integer devaddr;
    /**
     * Upper address bound paired with devaddr; the setters accept any pair, so keeping the two in
     * order is up to the caller.
     */
    private Integer devaddrMax;
    /**
     * Baud is held as text rather than a number, so any parsing happens in the code that reads it.
     */
    private String baud;
    private String type;
    private String prName;  //记录在本地给调试用，从后台匹配的appmode
    private String devtype;
    private String devbrand;
    private String devtemp;
    private String version;
    private Boolean adaption;
    private String adaptionUrl;
    private String devcodeHex;  //将后台请求到的devcode转成Hex

    public Integer getDevcode() {
        return devcode;
    }

    public void setDevcode(Integer devcode) {
        this.devcode = devcode;
    }

    public Integer getDevaddr() {
        return devaddr;
    }

    public void setDevaddr(Integer devaddr) {
        this.devaddr = devaddr;
    }

    public Integer getDevaddrMax() {
        return devaddrMax;
    }

    public void setDevaddrMax(Integer devaddrMax) {
        this.devaddrMax = devaddrMax;
    }

    public String getBaud() {
        return baud;
    }

    public void setBaud(String baud) {
        this.baud = baud;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrName() {
        return prName;
    }

    public void setPrName(String prName) {
        this.prName = prName;
    }

    public String getDevtype() {
        return devtype;
    }

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    public String getDevbrand() {
        return devbrand;
    }

    public void setDevbrand(String devbrand) {
        this.devbrand = devbrand;
    }

    public String getDevtemp() {
        return devtemp;
    }

    public void setDevtemp(String devtemp) {
        this.devtemp = devtemp;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the Boolean object, so an unset value yields null and an if test on it throws
     * NullPointerException when unboxed.
     */
    public Boolean getAdaption() {
        return adaption;
    }

    public void setAdaption(Boolean adaption) {
        this.adaption = adaption;
    }

    public String getAdaptionUrl() {
        return adaptionUrl;
    }

    public void setAdaptionUrl(String adaptionUrl) {
        this.adaptionUrl = adaptionUrl;
    }
}
