/*
 * Holds the power and energy figures tied to a plantId, each with a separate unit string, as plain
 * mutable fields with no logic or validation. Only outputPower is numeric. Every energy amount is
 * a String, so comparing or summing amounts means the caller must parse them. An unset amount
 * reads null, while an unset power reads 0.0.
 */
package com.selrivia.datalibrary;

/**
 * description：数据详情
 */

public class EnergyDetailData {
    /**
     * An unset plantId reads 0, which cannot be told apart from an explicit 0.
     */
    private int plantId;
    /**
     * The only float amount; its unit sits apart in outputPowerUnit, which is declared last.
     */
    private float outputPower;//功率
    /**
     * The energy amounts keep whatever text was set, with no rounding or checking here; each has a
     * matching Unit field below.
     */
    private String energyToday;//发电量
    private String energyTotal;//总发电量
    private String buyFromEnergyToday;//今日购电量
    private String buyFromEnergyTotal;//总购电量
    private String sellEnergyToday;//今日卖电量
    private String sellEnergyTotal;//总卖电量
    private String usageEnergyToday;//今日用电量
    private String usageEnergyTotal;//总用电量
    private String batteryChargeEnergyToday;//今日电池充电
    private String batteryChargeEnergyTotal;//总电池充电
    private String batteryDischargeEnergyToday;//今日电池放电
    private String batteryDischargeEnergyTotal;//总电池放电

    /**
     * Each unit field pairs with the amount of the same name minus the Unit suffix, for example
     * sellEnergyToday with sellEnergyTodayUnit. Nothing ties the two together, so setting one
     * never updates the other.
     */
    private String energyTodayUnit;//发电量单位
    private String energyTotalUnit;//总发电量单位
    private String buyFromEnergyTodayUnit;//今日购电量单位
    private String buyFromEnergyTotalUnit;//总购电量单位
    private String sellEnergyTodayUnit;//今日卖电量单位
    private String sellEnergyTotalUnit;//总卖电量单位
    private String usageEnergyTodayUnit;//今日用电量单位
    private String usageEnergyTotalUnit;//总用电量单位
    private String batteryChargeEnergyTodayUnit;//今日电池充电单位
    private String batteryChargeEnergyTotalUnit;//总电池充电单位
    private String batteryDischargeEnergyTodayUnit;//今日电池放电单位
    private String batteryDischargeEnergyTotalUnit;//总电池放电单位
    private String outputPowerUnit;//功率单位

    public int getPlantId() {
        return plantId;
    }

    public void setPlantId(int plantId) {
        this.plantId = plantId;
    }

    /**
     * Returns 0.0 when never set, since a float cannot be null; this class keeps no flag to tell a
     * missing value from a real zero.
     */
    public float getOutputPower() {
        return outputPower;
    }

    /**
     * Stores the value as given, including a negative or NaN input; no unit conversion happens, so
     * a caller switching units must also call setOutputPowerUnit.
     */
    public void setOutputPower(float outputPower) {
        this.outputPower = outputPower;
    }

    public String getEnergyToday() {
        return energyToday;
    }

    /**
     * Replaces only the text; energyTodayUnit keeps its earlier value unless setEnergyTodayUnit is
     * also called.
     */
    public void setEnergyToday(String energyToday) {
        this.energyToday = energyToday;
    }

    public String getEnergyTotal() {
        return energyTotal;
    }

    public void setEnergyTotal(String energyTotal) {
        this.energyTotal = energyTotal;
    }

    public String getBuyFromEnergyToday() {
        return buyFromEnergyToday;
    }

    public void setBuyFromEnergyToday(String buyFromEnergyToday) {
        this.buyFromEnergyToday = buyFromEnergyToday;
    }

    /**
     * The today and total figures are independent fields; nothing here keeps a total at or above
     * its daily value.
     */
    public String getBuyFromEnergyTotal() {
        return buyFromEnergyTotal;
    }

    public void setBuyFromEnergyTotal(String buyFromEnergyTotal) {
        this.buyFromEnergyTotal = buyFromEnergyTotal;
    }

    public String getSellEnergyToday() {
        return sellEnergyToday;
    }

    public void setSellEnergyToday(String sellEnergyToday) {
        this.sellEnergyToday = sellEnergyToday;
    }

    /**
     * Sell and buy amounts are stored separately, and this class derives no net exchange from
     * them.
     */
    public String getSellEnergyTotal() {
        return sellEnergyTotal;
    }

    public void setSellEnergyTotal(String sellEnergyTotal) {
        this.sellEnergyTotal = sellEnergyTotal;
    }

    public String getUsageEnergyToday() {
        return usageEnergyToday;
    }

    public void setUsageEnergyToday(String usageEnergyToday) {
        this.usageEnergyToday = usageEnergyToday;
    }

    public String getUsageEnergyTotal() {
        return usageEnergyTotal;
    }

    public void setUsageEnergyTotal(String usageEnergyTotal) {
        this.usageEnergyTotal = usageEnergyTotal;
    }

    /**
     * Charge and discharge amounts are likewise separate, and no net battery figure is derived.
     */
    public String getBatteryChargeEnergyToday() {
        return batteryChargeEnergyToday;
    }

    public void setBatteryChargeEnergyToday(String batteryChargeEnergyToday) {
        this.batteryChargeEnergyToday = batteryChargeEnergyToday;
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

    public String getBatteryDischargeEnergyTotal() {
        return batteryDischargeEnergyTotal;
    }

    public void setBatteryDischargeEnergyTotal(String batteryDischargeEnergyTotal) {
        this.batteryDischargeEnergyTotal = batteryDischargeEnergyTotal;
    }

    /**
     * From here on, the unit accessors run in alphabetical order rather than the order of the
     * amount accessors above.
     */
    public String getBatteryChargeEnergyTodayUnit() {
        return batteryChargeEnergyTodayUnit;
    }

    public void setBatteryChargeEnergyTodayUnit(String batteryChargeEnergyTodayUnit) {
        this.batteryChargeEnergyTodayUnit = batteryChargeEnergyTodayUnit;
    }

    public String getBatteryChargeEnergyTotalUnit() {
        return batteryChargeEnergyTotalUnit;
    }

    public void setBatteryChargeEnergyTotalUnit(String batteryChargeEnergyTotalUnit) {
        this.batteryChargeEnergyTotalUnit = batteryChargeEnergyTotalUnit;
    }

    public String getBatteryDischargeEnergyTodayUnit() {
        return batteryDischargeEnergyTodayUnit;
    }

    public void setBatteryDischargeEnergyTodayUnit(String batteryDischargeEnergyTodayUnit) {
        this.batteryDischargeEnergyTodayUnit = batteryDischargeEnergyTodayUnit;
    }

    public String getBatteryDischargeEnergyTotalUnit() {
        return batteryDischargeEnergyTotalUnit;
    }

    public void setBatteryDischargeEnergyTotalUnit(String batteryDischargeEnergyTotalUnit) {
        this.batteryDischargeEnergyTotalUnit = batteryDischargeEnergyTotalUnit;
    }

    public String getBuyFromEnergyTodayUnit() {
        return buyFromEnergyTodayUnit;
    }

    public void setBuyFromEnergyTodayUnit(String buyFromEnergyTodayUnit) {
        this.buyFromEnergyTodayUnit = buyFromEnergyTodayUnit;
    }

    public String getBuyFromEnergyTotalUnit() {
        return buyFromEnergyTotalUnit;
    }

    public void setBuyFromEnergyTotalUnit(String buyFromEnergyTotalUnit) {
        this.buyFromEnergyTotalUnit = buyFromEnergyTotalUnit;
    }

    public String getEnergyTodayUnit() {
        return energyTodayUnit;
    }

    public void setEnergyTodayUnit(String energyTodayUnit) {
        this.energyTodayUnit = energyTodayUnit;
    }

    public String getEnergyTotalUnit() {
        return energyTotalUnit;
    }

    public void setEnergyTotalUnit(String energyTotalUnit) {
        this.energyTotalUnit = energyTotalUnit;
    }

    /**
     * The only unit whose paired value is a float rather than a String.
     */
    public String getOutputPowerUnit() {
        return outputPowerUnit;
    }

    public void setOutputPowerUnit(String outputPowerUnit) {
        this.outputPowerUnit = outputPowerUnit;
    }

    public String getSellEnergyTodayUnit() {
        return sellEnergyTodayUnit;
    }

    public void setSellEnergyTodayUnit(String sellEnergyTodayUnit) {
        this.sellEnergyTodayUnit = sellEnergyTodayUnit;
    }

    public String getSellEnergyTotalUnit() {
        return sellEnergyTotalUnit;
    }

    public void setSellEnergyTotalUnit(String sellEnergyTotalUnit) {
        this.sellEnergyTotalUnit = sellEnergyTotalUnit;
    }

    public String getUsageEnergyTodayUnit() {
        return usageEnergyTodayUnit;
    }

    public void setUsageEnergyTodayUnit(String usageEnergyTodayUnit) {
        this.usageEnergyTodayUnit = usageEnergyTodayUnit;
    }

    /**
     * The last accessor pair; like all the others it passes the reference through unchanged, so a
     * null can be set and read back.
     */
    public String getUsageEnergyTotalUnit() {
        return usageEnergyTotalUnit;
    }

    public void setUsageEnergyTotalUnit(String usageEnergyTotalUnit) {
        this.usageEnergyTotalUnit = usageEnergyTotalUnit;
    }
}
