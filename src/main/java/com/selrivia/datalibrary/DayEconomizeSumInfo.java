/*
 * Both the amount and the currency are strings; the amount is never parsed here, so its text is
 * kept exactly as set.
 */
package com.selrivia.datalibrary;

/**
 * 当日节省金额
 */
public class DayEconomizeSumInfo {
    private String money;
    private String currency;

    public DayEconomizeSumInfo() {
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
