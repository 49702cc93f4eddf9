/*
 * Mutable bean pairing a bizType int with an itemTypeId int and its itemTypeIdName string, each
 * with a getter and setter and no checks. The ints read 0 until set.
 */
package com.selrivia.datalibrary;

/**
 * 电站业务类型与电站类型
 */
public class ItemListBizTypeData {
    private int bizType;
    private int itemTypeId;
    private String itemTypeIdName;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public String getItemTypeIdName() {
        return itemTypeIdName;
    }

    public void setItemTypeIdName(String itemTypeIdName) {
        this.itemTypeIdName = itemTypeIdName;
    }
}
