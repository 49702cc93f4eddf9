/*
 * Holds a station's battery figures: a float capacity, a rated value, and charge and discharge
 * energy for today, month, year and total, each behind a plain get/set pair.
 */
package com.selrivia.datalibrary;

/**
 * 电站电池参数
 */
public class QueryPlantBatteryParamData {
    /**
     * The only numeric field; it reads 0.0f when never set, which cannot be told apart from a
     * stored zero.
     */
    private float batteryCapacity;
    /**
     * The rated value and all eight energy figures are Strings, so text with units or formatting
     * is kept as given and an unset field reads null.
     */
    private String batteryRated;
    /**
     * Charge figures run today, month, year, total, the same period order as the other station
     * energy classes here.
     */
    private String batteryChargeEnergyToday;
    private String batteryChargeEnergyMonth;
    private String batteryChargeEnergyYear;
    private String batteryChargeEnergyTotal;
    /**
     * Discharge figures mirror the four charge fields one for one; each is stored on its own, so a
     * total is never derived from the year, month or day values.
     */
    private String batteryDischargeEnergyToday;
    private String batteryDischargeEnergyMonth;
    private String batteryDischargeEnergyYear;
    private String batteryDischargeEnergyTotal;

    public float getBatteryCapacity() {
        return batteryCapacity;
    }

    /**
     * Stores the float as passed, with no range or rounding applied.
     */
    public void setBatteryCapacity(float batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public String getBatteryRated() {
        return batteryRated;
    }

    public void setBatteryRated(String batteryRated) {
        this.batteryRated = batteryRated;
    }

    public String getBatteryChargeEnergyToday() {
        return batteryChargeEnergyToday;
    }

    public void setBatteryChargeEnergyToday(String batteryChargeEnergyToday) {
        this.batteryChargeEnergyToday = batteryChargeEnergyToday;
    }

    public String getBatteryChargeEnergyMonth() {
        return batteryChargeEnergyMonth;
    }

    public void setBatteryChargeEnergyMonth(String batteryChargeEnergyMonth) {
        this.batteryChargeEnergyMonth = batteryChargeEnergyMonth;
    }

    public String getBatteryChargeEnergyYear() {
        return batteryChargeEnergyYear;
    }

    public void setBatteryChargeEnergyYear(String batteryChargeEnergyYear) {
        this.batteryChargeEnergyYear = batteryChargeEnergyYear;
    }

    public String getBatteryChargeEnergyTotal() {
        return batteryChargeEnergyTotal;
    }

    public void setBatteryChargeEnergyTotal(String batteryChargeEnergyTotal) {
        this.batteryChargeEnergyTotal = batteryChargeEnergyTotal;
    }

    public String getBatteryDischargeEnergyToday() {
        return batteryDischargeEnergyToday;
    }

    public void setBatteryDischargeEnergyToday(String batteryDischargeEnergyToday) {
        this.batteryDischargeEnergyToday = batteryDischargeEnergyToday;
    }

    public String getBatteryDischargeEnergyMonth() {
        return batteryDischargeEnergyMonth;
    }

    public void setBatteryDischargeEnergyMonth(String batteryDischargeEnergyMonth) {
        this.batteryDischargeEnergyMonth = batteryDischargeEnergyMonth;
    }

    public String getBatteryDischargeEnergyYear() {
        return batteryDischargeEnergyYear;
    }

    public void setBatteryDischargeEnergyYear(String batteryDischargeEnergyYear) {
        this.batteryDischargeEnergyYear = batteryDischargeEnergyYear;
    }

    public String getBatteryDischargeEnergyTotal() {
        return batteryDischargeEnergyTotal;
    }

    public void setBatteryDischargeEnergyTotal(String batteryDischargeEnergyTotal) {
        this.batteryDischargeEnergyTotal = batteryDischargeEnergyTotal;
    }
}
