/*
 * Serializable holder for one item's electricity and income figures. All of them are kept as
 * strings, with matching getters and setters and no conversion or validation.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * 每个设备ItemId对应的 ecsIr  eceIr 数据
 * <p>
 * 可使用与加载工商业ecsIr   ecsIr  ecerIr 每个电站对应的接口
 */
public class AllEssECERIncomeOfItemIdData implements Serializable {
    /**
     * The amount fields are strings as well, so callers must parse them before doing arithmetic.
     * None of the accessors converts the text or checks its format.
     */
    private String irCurrencyCode;//收益单位
    private String irItemCost;
    private String sumBuyEle;//购电量
    private String sumGenerateEle;//总发电量
    private String sumIrKilowattSubsidy;//购电收益
    private String sumSellEle;//卖电量

    public String getIrCurrencyCode() {
        return irCurrencyCode;
    }

    /**
     * Each setter stores the reference as given, so null is accepted and the matching getter
     * returns it unchanged.
     */
    public void setIrCurrencyCode(String irCurrencyCode) {
        this.irCurrencyCode = irCurrencyCode;
    }

    public String getIrItemCost() {
        return irItemCost;
    }

    public void setIrItemCost(String irItemCost) {
        this.irItemCost = irItemCost;
    }

    public String getSumBuyEle() {
        return sumBuyEle;
    }

    public void setSumBuyEle(String sumBuyEle) {
        this.sumBuyEle = sumBuyEle;
    }

    public String getSumGenerateEle() {
        return sumGenerateEle;
    }

    public void setSumGenerateEle(String sumGenerateEle) {
        this.sumGenerateEle = sumGenerateEle;
    }

    public String getSumIrKilowattSubsidy() {
        return sumIrKilowattSubsidy;
    }

    public void setSumIrKilowattSubsidy(String sumIrKilowattSubsidy) {
        this.sumIrKilowattSubsidy = sumIrKilowattSubsidy;
    }

    public String getSumSellEle() {
        return sumSellEle;
    }

    public void setSumSellEle(String sumSellEle) {
        this.sumSellEle = sumSellEle;
    }
}
