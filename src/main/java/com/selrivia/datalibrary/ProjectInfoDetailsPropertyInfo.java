/*
 * Holds a station's properties as public fields: design power, maker, install and grid dates,
 * planned energy, cost, income, subsidy, buy and sell prices, and environmental figures.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * 电站属性信息
 */
public class ProjectInfoDetailsPropertyInfo implements Serializable {
    public String itemId;
    public int itemBusinessId;
    public double iiDesignPower;
    public String iiDesignPowerUnit;
    public String iiDesignManuf;
    public String iiInstallDate;
    public String iiParallelInDate;
    public double iiPlanGeneratedEnergy;
    public String iiPlanGeneratedEnergyUnit;
    public String irCurrencyCode;
    public double irItemCost;
    public double irKilowattGeneratingIncome;
    public double irKilowattSubsidy;
    public double buyElectricityPrice;
    public double sellElectricityPrice;
    public double erCarbonDioxideEmission;
    public double erEqTreePlanting;
    public double erSavingStandardCoal;

    /**
     * The explicit no-argument constructor sets nothing, so every double starts at 0.0,
     * itemBusinessId at 0 and every String at null until assigned.
     */
    public ProjectInfoDetailsPropertyInfo() {
    }
}
