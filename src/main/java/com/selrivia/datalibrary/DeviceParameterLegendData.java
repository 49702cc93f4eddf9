/*
 * Describes one legend entry: an int resource, a parameter name, its unit, an optional string and
 * a selected flag, all mutable through plain setters.
 */
package com.selrivia.datalibrary;

public class DeviceParameterLegendData {
    private int legendResource;
    private String parameterName;
    private String parameterUnit;
    private String optional;
    /**
     * The false initializer never survives construction, because the only constructor overwrites
     * it with true, so every new entry starts selected.
     */
    private boolean select = false;

    /**
     * No argument is checked, so a null name, unit or optional value is stored as given.
     */
    public DeviceParameterLegendData(int legendResource, String parameterName, String parameterUnit, String optional) {
        this.legendResource = legendResource;
        this.parameterName = parameterName;
        this.parameterUnit = parameterUnit;
        this.optional = optional;
        this.select = true;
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

    public String getParameterUnit() {
        return parameterUnit;
    }

    public void setParameterUnit(String parameterUnit) {
        this.parameterUnit = parameterUnit;
    }

    public String getOptional() {
        return optional;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
