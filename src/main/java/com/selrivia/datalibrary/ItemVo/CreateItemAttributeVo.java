/*
 * Holds the attribute part of a new item as public fields. The two electricity prices are
 * BigDecimal and start null, while the other numbers are primitives that start at 0 until
 * assigned.
 */
package com.selrivia.datalibrary.ItemVo;

import java.math.BigDecimal;

/**
 * 新建电站的属性
 */
public class CreateItemAttributeVo {
    public double iiDesignPower;
    public String iiDesignPowerUnit;
    public String iiInstallDate;
    public String iiParallelInDate;
    public String irCurrencyCode;
    public double irKilowattGeneratingIncome;
    public BigDecimal buyElectricityPrice;
    public BigDecimal sellElectricityPrice;
    public int elecPriceSetting;
    public int erDefCus;
    public double erCarbonDioxideEmission;
    public double erEqTreePlanting;
    public double erSavingStandardCoal;

    public CreateItemAttributeVo() {
    }
}
