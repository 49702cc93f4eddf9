/*
 * Holds an item's basic fields publicly. businessId, lat and lng are boxed and may be null, so
 * unboxing them without a check throws NullPointerException.
 */
package com.selrivia.datalibrary.ItemVo;

/**
 * 新建电站的基本信息
 */
public class CreateItemVo {
    public String itemName;
    public int itemType;
    public int itemBusinessId;
    public Long businessId;
    public String itemGroupId;
    public String img;
    public String country;
    public String address;
    public Double lat;
    public Double lng;
    public int timeZone;

    public CreateItemVo() {
    }
}
