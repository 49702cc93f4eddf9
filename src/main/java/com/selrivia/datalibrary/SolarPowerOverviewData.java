/*
 * Four overview figures kept as strings, including the device count, so callers must parse
 * powerCount before doing any arithmetic or comparison on it.
 */
package com.selrivia.datalibrary;

/**
 * 功能描述：
 * <p>
 * 太阳能概览里的数据 model
 * </p>
 */
public class SolarPowerOverviewData {
    /*电站(设备)数量*/
    private String powerCount;

    /*功率*/
    private String outputPower;

    /*累计发电*/
    private String energyTotal;

    /*当日发电*/
    private String energyDay;

    public String getEnergyDay() {
        return energyDay;
    }

    public void setEnergyDay(String energyDay) {
        this.energyDay = energyDay;
    }

    public String getEnergyTotal() {
        return energyTotal;
    }

    public void setEnergyTotal(String energyTotal) {
        this.energyTotal = energyTotal;
    }

    public String getOutputPower() {
        return outputPower;
    }

    public void setOutputPower(String outputPower) {
        this.outputPower = outputPower;
    }

    /**
     * Returns text, not a number; an empty or non-numeric value passes through without any check.
     */
    public String getPowerCount() {
        return powerCount;
    }

    public void setPowerCount(String powerCount) {
        this.powerCount = powerCount;
    }
}
