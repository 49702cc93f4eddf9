/*
 * Serializable holder for a project's figures, from carbon dioxide emission, tree-planting
 * equivalent and standard coal saved to currency, cost, per-kilowatt subsidy, income, yesterday's
 * income and money, each behind a plain getter and setter pair.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

public class ProjectBenefitsData implements Serializable {

    /**
     * Every figure in this class, amounts included, is a String, so no unit, scale or rounding is
     * applied here and any arithmetic needs parsing first; a field never set reads as null.
     */
    private String erCarbonDioxideEmission;

    private String erEqTreePlanting;

    private String erSavingStandardCoal; //节省标准煤


    /**
     * Nothing here ties this currency code to irItemCost, itemIncome or money; they are separate
     * strings.
     */
    private String irCurrencyCode; //币种
    private String irItemCost;//项目成本

    private String irKilowattSubsidy;// 千瓦补助
    private String itemIncome;//项目收益


    private String itemYesterdayIncome;//项目昨天收益
    private String money; //金额

    /**
     * Getters return the stored string as it is, with no formatting and no default in place of
     * null.
     */
    public String getErCarbonDioxideEmission() {
        return erCarbonDioxideEmission;
    }

    public void setErCarbonDioxideEmission(String erCarbonDioxideEmission) {
        this.erCarbonDioxideEmission = erCarbonDioxideEmission;
    }

    public String getErEqTreePlanting() {
        return erEqTreePlanting;
    }

    public void setErEqTreePlanting(String erEqTreePlanting) {
        this.erEqTreePlanting = erEqTreePlanting;
    }

    public String getErSavingStandardCoal() {
        return erSavingStandardCoal;
    }

    public void setErSavingStandardCoal(String erSavingStandardCoal) {
        this.erSavingStandardCoal = erSavingStandardCoal;
    }

    public String getIrCurrencyCode() {
        return irCurrencyCode;
    }

    public void setIrCurrencyCode(String irCurrencyCode) {
        this.irCurrencyCode = irCurrencyCode;
    }

    public String getIrItemCost() {
        return irItemCost;
    }

    public void setIrItemCost(String irItemCost) {
        this.irItemCost = irItemCost;
    }

    public String getIrKilowattSubsidy() {
        return irKilowattSubsidy;
    }

    public void setIrKilowattSubsidy(String irKilowattSubsidy) {
        this.irKilowattSubsidy = irKilowattSubsidy;
    }

    public String getItemIncome() {
        return itemIncome;
    }

    public void setItemIncome(String itemIncome) {
        this.itemIncome = itemIncome;
    }

    public String getItemYesterdayIncome() {
        return itemYesterdayIncome;
    }

    public void setItemYesterdayIncome(String itemYesterdayIncome) {
        this.itemYesterdayIncome = itemYesterdayIncome;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
