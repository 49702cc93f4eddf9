/*
 * Carries one energy summary as 40 String fields, each reading paired with its own unit string.
 * The fields cover the buy, consumption, energy and sell series, each for today (or day), month,
 * year and total, plus four instantaneous power readings. Every accessor only reads or writes its
 * field, with no parsing, rounding or checking, so each value keeps whatever text and precision it
 * was given. Code that computes with a value must parse it and read the matching unit field
 * alongside it. Nothing ties one field to another, and an unset field reads null.
 */
package com.selrivia.datalibrary;

public class EnergyDetailInfo {

    /**
     * buyEnergyMonth : 0.00
     * buyEnergyMonthUnit : kWh
     * buyEnergyToday : 0.00
     * buyEnergyTodayUnit : kWh
     * buyEnergyTotal : 0.00
     * buyEnergyTotalUnit : kWh
     * buyEnergyYear : 0.00
     * buyEnergyYearUnit : kWh
     * consumptionEnergyMonth : 469.20
     * consumptionEnergyMonthUnit : kWh
     * consumptionEnergyToday : 7.70
     * consumptionEnergyTodayUnit : kWh
     * consumptionEnergyTotal : 7079.70
     * consumptionEnergyTotalUnit : kWh
     * consumptionEnergyYear : 6609.70
     * consumptionEnergyYearUnit : kWh
     * energyDay : 17.1
     * energyDayUnit : kWh
     * energyMonth : 476.6
     * energyMonthUnit : kWh
     * energyTotal : 7089.1
     * energyTotalUnit : kWh
     * energyYear : 6616.1
     * energyYearUnit : kWh
     * gridActivePower : 0.0
     * gridActivePowerUnit : kW
     * gridActiveSellPower : 0.00
     * gridActiveSellPowerUnit : kW
     * loadActivePower : 5.6
     * loadActivePowerUnit : kW
     * outputPower : 5.6
     * outputPowerUnit : kW
     * sellEnergyMonth : 7.40
     * sellEnergyMonthUnit : kWh
     * sellEnergyToday : 9.40
     * sellEnergyTodayUnit : kWh
     * sellEnergyTotal : 9.40
     * sellEnergyTotalUnit : kWh
     * sellEnergyYear : 9.40
     * sellEnergyYearUnit : kWh
     */

    private String buyEnergyMonth;
    /**
     * Unit strings are kept apart from their values. In the sample every energy unit is kWh and
     * every power unit is kW, but the type accepts any text. Before adding two readings, check
     * that both unit fields match, or convert first: 0.5 kWh plus 300 Wh is 800 Wh, not 300.5.
     */
    private String buyEnergyMonthUnit;
    /**
     * Each of the buy, consumption, energy and sell groups follows one pattern: a today or day
     * value, then month, year and total values, each followed by its Unit field.
     */
    private String buyEnergyToday;
    private String buyEnergyTodayUnit;
    /**
     * A reading of "0.00" is a non-null string, so a null check alone does not detect a zero
     * total; parse the value and compare it as a number.
     */
    private String buyEnergyTotal;
    private String buyEnergyTotalUnit;
    private String buyEnergyYear;
    private String buyEnergyYearUnit;
    /**
     * Consumption values in the sample carry two decimals (469.20), while the energy group carries
     * one (476.6). The strings are stored verbatim, so "9.40".equals("9.4") is false, and equality
     * tests must compare parsed numbers.
     */
    private String consumptionEnergyMonth;
    private String consumptionEnergyMonthUnit;
    private String consumptionEnergyToday;
    private String consumptionEnergyTodayUnit;
    /**
     * Nothing here checks that the periods nest. The sample has them in order, 7079.70 total ≥
     * 6609.70 year ≥ 469.20 month ≥ 7.70 today, but a caller that relies on this must test it
     * after parsing.
     */
    private String consumptionEnergyTotal;
    private String consumptionEnergyTotalUnit;
    private String consumptionEnergyYear;
    private String consumptionEnergyYearUnit;
    /**
     * The energy group names its daily field energyDay rather than ...Today. Accessor names
     * therefore differ across groups: getEnergyDay here, against getBuyEnergyToday,
     * getConsumptionEnergyToday and getSellEnergyToday.
     */
    private String energyDay;
    private String energyDayUnit;
    private String energyMonth;
    private String energyMonthUnit;
    /**
     * Sorting these strings as text gives the wrong order. "17.1".compareTo("7.70") is negative
     * because '1' precedes '7', even though 17.1 is the larger number.
     */
    private String energyTotal;
    private String energyTotalUnit;
    private String energyYear;
    private String energyYearUnit;
    /**
     * The four power readings start here. Their sample unit is kW, a rate rather than an amount,
     * so they cannot be added to the kWh energy fields without a time span.
     */
    private String gridActivePower;
    private String gridActivePowerUnit;
    /**
     * gridActiveSellPower is stored apart from gridActivePower, so each keeps its own reading and
     * unit; the sample has "0.0" and "0.00".
     */
    private String gridActiveSellPower;
    private String gridActiveSellPowerUnit;
    /**
     * In the sample loadActivePower and outputPower are both 5.6 kW, but the class stores them
     * independently and never derives one from the other.
     */
    private String loadActivePower;
    private String loadActivePowerUnit;
    private String outputPower;
    private String outputPowerUnit;
    /**
     * The sell group matches the buy group field for field. A caller can pair getBuyEnergyMonth
     * with getSellEnergyMonth, and so on, to compare the two directions: the sample month has 0.00
     * bought and 7.40 sold.
     */
    private String sellEnergyMonth;
    private String sellEnergyMonthUnit;
    private String sellEnergyToday;
    private String sellEnergyTodayUnit;
    private String sellEnergyTotal;
    private String sellEnergyTotalUnit;
    private String sellEnergyYear;
    private String sellEnergyYearUnit;

    /**
     * Returns the stored reference unchanged. It is null until setBuyEnergyMonth runs, so format
     * or parse it only after a null check.
     */
    public String getBuyEnergyMonth() {
        return buyEnergyMonth;
    }

    /**
     * Stores the argument as given, including null or an empty string. No parsing happens, so a
     * malformed number only fails when some caller parses it.
     */
    public void setBuyEnergyMonth(String buyEnergyMonth) {
        this.buyEnergyMonth = buyEnergyMonth;
    }

    public String getBuyEnergyMonthUnit() {
        return buyEnergyMonthUnit;
    }

    public void setBuyEnergyMonthUnit(String buyEnergyMonthUnit) {
        this.buyEnergyMonthUnit = buyEnergyMonthUnit;
    }

    public String getBuyEnergyToday() {
        return buyEnergyToday;
    }

    public void setBuyEnergyToday(String buyEnergyToday) {
        this.buyEnergyToday = buyEnergyToday;
    }

    public String getBuyEnergyTodayUnit() {
        return buyEnergyTodayUnit;
    }

    public void setBuyEnergyTodayUnit(String buyEnergyTodayUnit) {
        this.buyEnergyTodayUnit = buyEnergyTodayUnit;
    }

    public String getBuyEnergyTotal() {
        return buyEnergyTotal;
    }

    public void setBuyEnergyTotal(String buyEnergyTotal) {
        this.buyEnergyTotal = buyEnergyTotal;
    }

    public String getBuyEnergyTotalUnit() {
        return buyEnergyTotalUnit;
    }

    public void setBuyEnergyTotalUnit(String buyEnergyTotalUnit) {
        this.buyEnergyTotalUnit = buyEnergyTotalUnit;
    }

    public String getBuyEnergyYear() {
        return buyEnergyYear;
    }

    public void setBuyEnergyYear(String buyEnergyYear) {
        this.buyEnergyYear = buyEnergyYear;
    }

    public String getBuyEnergyYearUnit() {
        return buyEnergyYearUnit;
    }

    public void setBuyEnergyYearUnit(String buyEnergyYearUnit) {
        this.buyEnergyYearUnit = buyEnergyYearUnit;
    }

    public String getConsumptionEnergyMonth() {
        return consumptionEnergyMonth;
    }

    public void setConsumptionEnergyMonth(String consumptionEnergyMonth) {
        this.consumptionEnergyMonth = consumptionEnergyMonth;
    }

    public String getConsumptionEnergyMonthUnit() {
        return consumptionEnergyMonthUnit;
    }

    public void setConsumptionEnergyMonthUnit(String consumptionEnergyMonthUnit) {
        this.consumptionEnergyMonthUnit = consumptionEnergyMonthUnit;
    }

    public String getConsumptionEnergyToday() {
        return consumptionEnergyToday;
    }

    public void setConsumptionEnergyToday(String consumptionEnergyToday) {
        this.consumptionEnergyToday = consumptionEnergyToday;
    }

    public String getConsumptionEnergyTodayUnit() {
        return consumptionEnergyTodayUnit;
    }

    public void setConsumptionEnergyTodayUnit(String consumptionEnergyTodayUnit) {
        this.consumptionEnergyTodayUnit = consumptionEnergyTodayUnit;
    }

    public String getConsumptionEnergyTotal() {
        return consumptionEnergyTotal;
    }

    public void setConsumptionEnergyTotal(String consumptionEnergyTotal) {
        this.consumptionEnergyTotal = consumptionEnergyTotal;
    }

    public String getConsumptionEnergyTotalUnit() {
        return consumptionEnergyTotalUnit;
    }

    public void setConsumptionEnergyTotalUnit(String consumptionEnergyTotalUnit) {
        this.consumptionEnergyTotalUnit = consumptionEnergyTotalUnit;
    }

    public String getConsumptionEnergyYear() {
        return consumptionEnergyYear;
    }

    public void setConsumptionEnergyYear(String consumptionEnergyYear) {
        this.consumptionEnergyYear = consumptionEnergyYear;
    }

    public String getConsumptionEnergyYearUnit() {
        return consumptionEnergyYearUnit;
    }

    public void setConsumptionEnergyYearUnit(String consumptionEnergyYearUnit) {
        this.consumptionEnergyYearUnit = consumptionEnergyYearUnit;
    }

    public String getEnergyDay() {
        return energyDay;
    }

    public void setEnergyDay(String energyDay) {
        this.energyDay = energyDay;
    }

    public String getEnergyDayUnit() {
        return energyDayUnit;
    }

    public void setEnergyDayUnit(String energyDayUnit) {
        this.energyDayUnit = energyDayUnit;
    }

    public String getEnergyMonth() {
        return energyMonth;
    }

    public void setEnergyMonth(String energyMonth) {
        this.energyMonth = energyMonth;
    }

    public String getEnergyMonthUnit() {
        return energyMonthUnit;
    }

    public void setEnergyMonthUnit(String energyMonthUnit) {
        this.energyMonthUnit = energyMonthUnit;
    }

    public String getEnergyTotal() {
        return energyTotal;
    }

    public void setEnergyTotal(String energyTotal) {
        this.energyTotal = energyTotal;
    }

    public String getEnergyTotalUnit() {
        return energyTotalUnit;
    }

    public void setEnergyTotalUnit(String energyTotalUnit) {
        this.energyTotalUnit = energyTotalUnit;
    }

    public String getEnergyYear() {
        return energyYear;
    }

    public void setEnergyYear(String energyYear) {
        this.energyYear = energyYear;
    }

    public String getEnergyYearUnit() {
        return energyYearUnit;
    }

    public void setEnergyYearUnit(String energyYearUnit) {
        this.energyYearUnit = energyYearUnit;
    }

    /**
     * Returns the text as stored, such as "0.0". Double.parseDouble turns that into 0.0, but
     * throws NullPointerException on null and NumberFormatException on non-numeric text.
     */
    public String getGridActivePower() {
        return gridActivePower;
    }

    public void setGridActivePower(String gridActivePower) {
        this.gridActivePower = gridActivePower;
    }

    public String getGridActivePowerUnit() {
        return gridActivePowerUnit;
    }

    public void setGridActivePowerUnit(String gridActivePowerUnit) {
        this.gridActivePowerUnit = gridActivePowerUnit;
    }

    public String getGridActiveSellPower() {
        return gridActiveSellPower;
    }

    public void setGridActiveSellPower(String gridActiveSellPower) {
        this.gridActiveSellPower = gridActiveSellPower;
    }

    public String getGridActiveSellPowerUnit() {
        return gridActiveSellPowerUnit;
    }

    public void setGridActiveSellPowerUnit(String gridActiveSellPowerUnit) {
        this.gridActiveSellPowerUnit = gridActiveSellPowerUnit;
    }

    public String getLoadActivePower() {
        return loadActivePower;
    }

    public void setLoadActivePower(String loadActivePower) {
        this.loadActivePower = loadActivePower;
    }

    public String getLoadActivePowerUnit() {
        return loadActivePowerUnit;
    }

    public void setLoadActivePowerUnit(String loadActivePowerUnit) {
        this.loadActivePowerUnit = loadActivePowerUnit;
    }

    public String getOutputPower() {
        return outputPower;
    }

    public void setOutputPower(String outputPower) {
        this.outputPower = outputPower;
    }

    public String getOutputPowerUnit() {
        return outputPowerUnit;
    }

    public void setOutputPowerUnit(String outputPowerUnit) {
        this.outputPowerUnit = outputPowerUnit;
    }

    public String getSellEnergyMonth() {
        return sellEnergyMonth;
    }

    public void setSellEnergyMonth(String sellEnergyMonth) {
        this.sellEnergyMonth = sellEnergyMonth;
    }

    public String getSellEnergyMonthUnit() {
        return sellEnergyMonthUnit;
    }

    public void setSellEnergyMonthUnit(String sellEnergyMonthUnit) {
        this.sellEnergyMonthUnit = sellEnergyMonthUnit;
    }

    public String getSellEnergyToday() {
        return sellEnergyToday;
    }

    public void setSellEnergyToday(String sellEnergyToday) {
        this.sellEnergyToday = sellEnergyToday;
    }

    public String getSellEnergyTodayUnit() {
        return sellEnergyTodayUnit;
    }

    public void setSellEnergyTodayUnit(String sellEnergyTodayUnit) {
        this.sellEnergyTodayUnit = sellEnergyTodayUnit;
    }

    public String getSellEnergyTotal() {
        return sellEnergyTotal;
    }

    public void setSellEnergyTotal(String sellEnergyTotal) {
        this.sellEnergyTotal = sellEnergyTotal;
    }

    public String getSellEnergyTotalUnit() {
        return sellEnergyTotalUnit;
    }

    public void setSellEnergyTotalUnit(String sellEnergyTotalUnit) {
        this.sellEnergyTotalUnit = sellEnergyTotalUnit;
    }

    public String getSellEnergyYear() {
        return sellEnergyYear;
    }

    public void setSellEnergyYear(String sellEnergyYear) {
        this.sellEnergyYear = sellEnergyYear;
    }

    public String getSellEnergyYearUnit() {
        return sellEnergyYearUnit;
    }

    /**
     * Like every setter here, it overwrites without validation, so setting this unit never
     * rescales sellEnergyYear.
     */
    public void setSellEnergyYearUnit(String sellEnergyYearUnit) {
        this.sellEnergyYearUnit = sellEnergyYearUnit;
    }
}
