/*
 * Holds an alias string and three boxed Integer fields: itemBusinessId, itemTypeId and timezone.
 * Each Integer getter can return null when its field is unset, so unboxing, as in int t =
 * getTimezone(), throws NullPointerException in that case.
 */
package com.selrivia.datalibrary;

public class ExtraInfo {
    private String alias;
    private Integer itemBusinessId;
    private Integer itemTypeId;
    private Integer timezone;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getItemBusinessId() {
        return itemBusinessId;
    }

    public void setItemBusinessId(Integer itemBusinessId) {
        this.itemBusinessId = itemBusinessId;
    }

    public Integer getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(Integer itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }
}
