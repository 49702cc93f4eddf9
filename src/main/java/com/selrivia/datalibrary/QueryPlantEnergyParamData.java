/*
 * Holds a station's generated energy for today, month, year and total as Strings behind get/set
 * pairs.
 */
package com.selrivia.datalibrary;

/**
 * 电站发电量
 */
public class QueryPlantEnergyParamData {
    /**
     * Each period is stored on its own rather than summed, and a field never set reads null.
     */
    private String energyToday;
    private String energyMonth;
    private String energyYear;
    private String energyTotal;

    public String getEnergyToday() {
        return energyToday;
    }

    public void setEnergyToday(String energyToday) {
        this.energyToday = energyToday;
    }

    public String getEnergyMonth() {
        return energyMonth;
    }

    public void setEnergyMonth(String energyMonth) {
        this.energyMonth = energyMonth;
    }

    public String getEnergyYear() {
        return energyYear;
    }

    public void setEnergyYear(String energyYear) {
        this.energyYear = energyYear;
    }

    public String getEnergyTotal() {
        return energyTotal;
    }

    public void setEnergyTotal(String energyTotal) {
        this.energyTotal = energyTotal;
    }
}
