/*
 * Holds five energy-saving and income figures as BigDecimal, so decimal amounts are kept exactly
 * rather than rounded as double.
 */
package com.selrivia.datalibrary;

import java.math.BigDecimal;

/**
 * 功能描述：
 * <p>
 * 太阳能电站-设备-收益:节能效果数据 model
 * </p>
 */
public class SolarPowerEnergyConservation {
    /*二氧化碳减排*/
    private BigDecimal erCarbonDioxideEmission;
    /*等量树木和种植数量*/
    private BigDecimal erEqTreePlanting;
    /*节约标准煤*/
    private BigDecimal erSavingStandardCoal;
    /*节约电费金额*/
    private BigDecimal money;
    //项目收益
    private BigDecimal itemIncome;

    /**
     * Returns the stored instance itself; BigDecimal is immutable, so callers cannot change this
     * object's value through it.
     */
    public BigDecimal getErCarbonDioxideEmission() {
        return erCarbonDioxideEmission;
    }

    public void setErCarbonDioxideEmission(BigDecimal erCarbonDioxideEmission) {
        this.erCarbonDioxideEmission = erCarbonDioxideEmission;
    }

    public BigDecimal getErEqTreePlanting() {
        return erEqTreePlanting;
    }

    public void setErEqTreePlanting(BigDecimal erEqTreePlanting) {
        this.erEqTreePlanting = erEqTreePlanting;
    }

    public BigDecimal getErSavingStandardCoal() {
        return erSavingStandardCoal;
    }

    public void setErSavingStandardCoal(BigDecimal erSavingStandardCoal) {
        this.erSavingStandardCoal = erSavingStandardCoal;
    }

    /**
     * Null until set; callers that add these amounts together must check for null first.
     */
    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public BigDecimal getItemIncome() {
        return itemIncome;
    }

    public void setItemIncome(BigDecimal itemIncome) {
        this.itemIncome = itemIncome;
    }
}
