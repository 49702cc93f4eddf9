/*
 * Holds one station in a station group tree: a String id, a name, a type, two business ids and a
 * time zone, all behind plain get/set pairs.
 */
package com.selrivia.datalibrary;

/**
 * 电站分组树中的电站
 */
public class ProjectListInfo {
    private String id;
    private String itemName;
    /**
     * These four fields are boxed Integer rather than int, so each reads null until set, and
     * unboxing a null into an int throws a NullPointerException.
     */
    private Integer itemType;
    private Integer businessId;
    private Integer itemBusinessId;
    private Integer timeZone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Integer getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Integer businessId) {
        this.businessId = businessId;
    }

    public Integer getItemBusinessId() {
        return itemBusinessId;
    }

    public void setItemBusinessId(Integer itemBusinessId) {
        this.itemBusinessId = itemBusinessId;
    }

    public Integer getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }
}
