/*
 * Describes a legend entry with only an int resource, a name and a selected flag. One constructor
 * starts the entry selected and the other takes the flag from the caller.
 */
package com.selrivia.datalibrary;

public class DeviceParameterLegendTwoData {
    private int legendResource;
    private String parameterName;
    private boolean select = false;

    /**
     * Behaves like passing true to the three-argument constructor, so the field's false
     * initializer is always overwritten.
     */
    public DeviceParameterLegendTwoData(int legendResource, String parameterName) {
        this.legendResource = legendResource;
        this.parameterName = parameterName;
        this.select = true;
    }

    /**
     * The only way to build an entry that starts deselected.
     */
    public DeviceParameterLegendTwoData(int legendResource, String parameterName, boolean select) {
        this.legendResource = legendResource;
        this.parameterName = parameterName;
        this.select = select;
    }

    public int getLegendResource() {
        return legendResource;
    }

    public void setLegendResource(int legendResource) {
        this.legendResource = legendResource;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
