/*
 * Holds one row of a station-type share, all four values fixed by the constructor since there are
 * no setters.
 */
package com.selrivia.datalibrary;

/**
 * 电站类型占比
 */
public class ProjectTypeData {
    private int dotResource;
    private String typeName;
    /**
     * Quantity and percentage are kept as text, so any number formatting is done before
     * construction and nothing here parses them.
     */
    private String quantity;
    private String percentage;

    public ProjectTypeData(int dotResource, String typeName, String quantity, String percentage) {
        this.dotResource = dotResource;
        this.typeName = typeName;
        this.quantity = quantity;
        this.percentage = percentage;
    }

    public int getDotResource() {
        return dotResource;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPercentage() {
        return percentage;
    }
}
