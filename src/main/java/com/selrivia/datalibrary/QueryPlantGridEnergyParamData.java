/*
 * Holds a station's grid energy as Strings: energy bought from the grid and energy sold to it,
 * each for today, month, year and total, through plain get/set pairs.
 */
package com.selrivia.datalibrary;

/**
 * 电站电网电量
 */
public class QueryPlantGridEnergyParamData {
    /**
     * The four buyFrom fields hold energy taken from the grid; they are kept apart from the sell
     * fields, so no net exchange is stored, and a caller wanting one must parse both Strings
     * first, for example today's bought value minus today's sold value.
     */
    private String buyFromEnergyToday;
    private String buyFromEnergyMonth;
    private String buyFromEnergyYear;
    private String buyFromEnergyTotal;
    /**
     * Sell fields repeat the buy periods one for one, so getSellEnergyMonth pairs with
     * getBuyFromEnergyMonth, and so on for day, year and total.
     */
    private String sellEnergyToday;
    private String sellEnergyMonth;
    private String sellEnergyYear;
    private String sellEnergyTotal;

    public String getBuyFromEnergyToday() {
        return buyFromEnergyToday;
    }

    public void setBuyFromEnergyToday(String buyFromEnergyToday) {
        this.buyFromEnergyToday = buyFromEnergyToday;
    }

    public String getBuyFromEnergyMonth() {
        return buyFromEnergyMonth;
    }

    public void setBuyFromEnergyMonth(String buyFromEnergyMonth) {
        this.buyFromEnergyMonth = buyFromEnergyMonth;
    }

    public String getBuyFromEnergyYear() {
        return buyFromEnergyYear;
    }

    public void setBuyFromEnergyYear(String buyFromEnergyYear) {
        this.buyFromEnergyYear = buyFromEnergyYear;
    }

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

    public String getSellEnergyMonth() {
        return sellEnergyMonth;
    }

    public void setSellEnergyMonth(String sellEnergyMonth) {
        this.sellEnergyMonth = sellEnergyMonth;
    }

    public String getSellEnergyYear() {
        return sellEnergyYear;
    }

    public void setSellEnergyYear(String sellEnergyYear) {
        this.sellEnergyYear = sellEnergyYear;
    }

    public String getSellEnergyTotal() {
        return sellEnergyTotal;
    }

    public void setSellEnergyTotal(String sellEnergyTotal) {
        this.sellEnergyTotal = sellEnergyTotal;
    }
}
