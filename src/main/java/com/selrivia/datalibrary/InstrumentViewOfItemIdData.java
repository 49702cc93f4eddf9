/*
 * A Serializable holder of one float, val, and three strings: iiDesignPower, its unit, and
 * outputPower. Only val is numeric, so comparing outputPower with iiDesignPower means parsing both
 * strings first.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

public class InstrumentViewOfItemIdData implements Serializable {

    /**
     * A primitive float, so it reads 0.0f until set and can never be null, unlike the three string
     * fields.
     */
    private float val;
    private String iiDesignPower;
    private String iiDesignPowerUnit;
    private String outputPower;

    public String getIiDesignPower() {
        return iiDesignPower;
    }

    public void setIiDesignPower(String iiDesignPower) {
        this.iiDesignPower = iiDesignPower;
    }

    public String getIiDesignPowerUnit() {
        return iiDesignPowerUnit;
    }

    public void setIiDesignPowerUnit(String iiDesignPowerUnit) {
        this.iiDesignPowerUnit = iiDesignPowerUnit;
    }

    public String getOutputPower() {
        return outputPower;
    }

    public void setOutputPower(String outputPower) {
        this.outputPower = outputPower;
    }

    public float getVal() {
        return val;
    }

    public void setVal(float val) {
        this.val = val;
    }
}
