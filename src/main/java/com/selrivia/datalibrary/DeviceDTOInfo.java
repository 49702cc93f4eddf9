/*
 * Holder describing one access device and its sub-devices. It holds identifying and mode fields, a
 * list of per-address entries reused from AccessDeviceOneInfo, a baud rate and an extra object.
 * The number and flag fields are boxed Integer and Boolean, so each can be null, which keeps an
 * unset value distinct from 0 or false.
 */
package com.selrivia.datalibrary;

import java.util.ArrayList;

/**
 * 接入设备多个子设备
 */
public class DeviceDTOInfo {
    private String pn;


    private String customerCode;

    private Integer pitemTypeId;

    private Integer entranceModel;

    /**
     * Unboxing getDevaddr() or getDevcode() into an int throws NullPointerException when nothing
     * was set.
     */
    private Integer devaddr;//设备地址
    private Integer devcode;//设备spk

    private Boolean devcodeBind;

    /**
     * Uses the same AccessDeviceBean type as AccessDeviceOneInfo, so a list built there can be
     * passed to setMultiDevice unchanged. The reference is stored, not copied.
     */
    private ArrayList<AccessDeviceOneInfo.AccessDeviceBean> multiDevice;//分路设备参数

    /**
     * Baud rate is kept as text, matching the string baudrate field in AccessDeviceOneInfo.
     */
    private String baudrate;//波特率

    private AdditionalInfo extra;//附加信息

    public String getBaudrate() {
        return baudrate;
    }

    public void setBaudrate(String baudrate) {
        this.baudrate = baudrate;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public Integer getDevaddr() {
        return devaddr;
    }

    public void setDevaddr(Integer devaddr) {
        this.devaddr = devaddr;
    }

    public Integer getDevcode() {
        return devcode;
    }

    public void setDevcode(Integer devcode) {
        this.devcode = devcode;
    }

    public Boolean getDevcodeBind() {
        return devcodeBind;
    }

    public void setDevcodeBind(Boolean devcodeBind) {
        this.devcodeBind = devcodeBind;
    }

    public Integer getEntranceModel() {
        return entranceModel;
    }

    public void setEntranceModel(Integer entranceModel) {
        this.entranceModel = entranceModel;
    }

    public AdditionalInfo getExtra() {
        return extra;
    }

    public void setExtra(AdditionalInfo extra) {
        this.extra = extra;
    }

    public ArrayList<AccessDeviceOneInfo.AccessDeviceBean> getMultiDevice() {
        return multiDevice;
    }

    public void setMultiDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> multiDevice) {
        this.multiDevice = multiDevice;
    }

    public Integer getPitemTypeId() {
        return pitemTypeId;
    }

    public void setPitemTypeId(Integer pitemTypeId) {
        this.pitemTypeId = pitemTypeId;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }
}
