/*
 * Holds a station's load energy for today, month, year and total as Strings behind get/set pairs.
 */
package com.selrivia.datalibrary;

/**
 * 电站负载电量
 */
public class QueryPlantLoadEnergyParamData {
    /**
     * Same period layout as the generated and grid energy classes; each period is stored
     * independently and an unset one reads null.
     */
    private String loadEnergyToday;
    private String loadEnergyMonth;
    private String loadEnergyYear;
    private String loadEnergyTotal;

    public String getLoadEnergyToday() {
        return loadEnergyToday;
    }

    public void setLoadEnergyToday(String loadEnergyToday) {
        this.loadEnergyToday = loadEnergyToday;
    }

    public String getLoadEnergyMonth() {
        return loadEnergyMonth;
    }

    public void setLoadEnergyMonth(String loadEnergyMonth) {
        this.loadEnergyMonth = loadEnergyMonth;
    }

    public String getLoadEnergyYear() {
        return loadEnergyYear;
    }

    public void setLoadEnergyYear(String loadEnergyYear) {
        this.loadEnergyYear = loadEnergyYear;
    }

    public String getLoadEnergyTotal() {
        return loadEnergyTotal;
    }

    public void setLoadEnergyTotal(String loadEnergyTotal) {
        this.loadEnergyTotal = loadEnergyTotal;
    }
}
