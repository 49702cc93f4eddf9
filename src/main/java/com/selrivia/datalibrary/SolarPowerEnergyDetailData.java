/*
 * Holds generation figures and their units as separate strings, nothing parsed. Day, month, year
 * and total energy each pair with their own unit field, and output power pairs with
 * outputPowerUnit. Showing a value with the wrong unit is easy, because nothing ties a value to
 * its unit except the field names.
 */
package com.selrivia.datalibrary;

/**
 * 功能描述：
 * <p>
 * 太阳能电站-设备-能量详情 model
 * </p>
 */
public class SolarPowerEnergyDetailData {

    /*当日发电*/
    private String energyDay;

    /*当月发电*/
    private String energyMonth;

    /*累计发电*/
    private String energyTotal;

    /*本年发电*/
    private String energyYear;

    /*功率*/
    private String outputPower;

    /*满发小时*/
    private String fullHour;

    /*能量单位*/
    private String energyDayUnit;
    /**
     * Paired with energyMonth, just as energyTotalUnit and energyYearUnit below pair with
     * energyTotal and energyYear.
     */
    private String energyMonthUnit;
    private String energyTotalUnit;
    private String energyYearUnit;

    /*功率单位*/
    private String outputPowerUnit;

    public String getEnergyDay() {
        return energyDay;
    }

    public void setEnergyDay(String energyDay) {
        this.energyDay = energyDay;
    }

    public String getEnergyMonth() {
        return energyMonth;
    }

    public void setEnergyMonth(String energyMonth) {
        this.energyMonth = energyMonth;
    }

    public String getEnergyTotal() {
        return energyTotal;
    }

    public void setEnergyTotal(String energyTotal) {
        this.energyTotal = energyTotal;
    }

    public String getEnergyYear() {
        return energyYear;
    }

    public void setEnergyYear(String energyYear) {
        this.energyYear = energyYear;
    }

    public String getOutputPower() {
        return outputPower;
    }

    public void setOutputPower(String outputPower) {
        this.outputPower = outputPower;
    }

    public String getFullHour() {
        return fullHour;
    }

    public void setFullHour(String fullHour) {
        this.fullHour = fullHour;
    }

    /**
     * The unit comes back apart from energyDay, so a caller joins them itself, for example "12.5"
     * plus "kWh".
     */
    public String getEnergyDayUnit() {
        return energyDayUnit;
    }

    public void setEnergyDayUnit(String energyDayUnit) {
        this.energyDayUnit = energyDayUnit;
    }

    public String getEnergyMonthUnit() {
        return energyMonthUnit;
    }

    public void setEnergyMonthUnit(String energyMonthUnit) {
        this.energyMonthUnit = energyMonthUnit;
    }

    public String getEnergyTotalUnit() {
        return energyTotalUnit;
    }

    public void setEnergyTotalUnit(String energyTotalUnit) {
        this.energyTotalUnit = energyTotalUnit;
    }

    public String getEnergyYearUnit() {
        return energyYearUnit;
    }

    public void setEnergyYearUnit(String energyYearUnit) {
        this.energyYearUnit = energyYearUnit;
    }

    /**
     * Unit for outputPower; it is kept apart from the energy units because power and energy are
     * measured differently.
     */
    public String getOutputPowerUnit() {
        return outputPowerUnit;
    }

    public void setOutputPowerUnit(String outputPowerUnit) {
        this.outputPowerUnit = outputPowerUnit;
    }
}
