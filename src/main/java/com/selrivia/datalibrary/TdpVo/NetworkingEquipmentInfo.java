/*
 * Holds one socket in a network: address, name, index, order and an off flag behind get/set pairs,
 * and implements Serializable so it can be written with Java serialization.
 */
package com.selrivia.datalibrary.TdpVo;

import java.io.Serializable;

/**
 * 组网中的插座
 */
public class NetworkingEquipmentInfo implements Serializable {
    private String address;
    private String socketName;
    /**
     * index and order are boxed Integers and read null until set, unlike off, which starts false.
     */
    private Integer index;
    private Integer order;
    private boolean off;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSocketName() {
        return socketName;
    }

    public void setSocketName(String socketName) {
        this.socketName = socketName;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public boolean isOff() {
        return off;
    }

    public void setOff(boolean off) {
        this.off = off;
    }
}
