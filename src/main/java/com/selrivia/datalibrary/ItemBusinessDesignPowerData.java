/*
 * Pairs a float design power with its unit string. The snake_case field yields accessors named
 * getIi_design_power and setIi_design_power, and the float reads 0.0f until set.
 */
package com.selrivia.datalibrary;

public class ItemBusinessDesignPowerData {

    private float ii_design_power;
    private String unit;

    public float getIi_design_power() {
        return ii_design_power;
    }

    public void setIi_design_power(float ii_design_power) {
        this.ii_design_power = ii_design_power;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
