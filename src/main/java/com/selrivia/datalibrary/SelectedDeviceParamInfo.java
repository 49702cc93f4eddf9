/*
 * Holds one chosen device parameter as Strings behind get/set pairs: its name, par, value, unit
 * and date.
 */
package com.selrivia.datalibrary;

/**
 * 设备已选参数及数值
 */
public class SelectedDeviceParamInfo {
    private String name;
    private String par;
    /**
     * The value is text kept apart from the unit, so a caller shows the two together; nothing here
     * converts or checks either.
     */
    private String val;
    private String unit;
    private String date;

    public SelectedDeviceParamInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
