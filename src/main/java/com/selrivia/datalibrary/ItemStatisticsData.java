/*
 * Holds one item-type statistic: itemType, itemTypeName, count and a BigDecimal proportion, all
 * mutable through setters.
 */
package com.selrivia.datalibrary;

import java.math.BigDecimal;

/**
 * 电站类型统计
 */
public class ItemStatisticsData {
    private int itemType;
    private String itemTypeName;
    private int count;
    /**
     * BigDecimal equals also compares scale, so 0.5 and 0.50 are unequal. Compare values with
     * compareTo, which returns 0 for that pair.
     */
    private BigDecimal proportion;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public BigDecimal getProportion() {
        return proportion;
    }

    public void setProportion(BigDecimal proportion) {
        this.proportion = proportion;
    }
}
