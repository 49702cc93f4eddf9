/*
 * Holds device counts per status, a total, an online rate as text and a fault count, all starting
 * at zero or an empty string.
 */
package com.selrivia.datalibrary;

public class DeviceStatusInfoBean {

    /**
     * Only offLineStatusNum has a setter; the other fields have getters alone, so no method of
     * this class changes them after their initializers.
     */
    private int errorStatusNum = 0;
    private int nomarlStatusNum = 0;
    private int offLineStatusNum = 0;
    private int standbyStatusNum = 0;
    private int totalNum = 0;
    private int warningStatusNum = 0;
    /**
     * Starts as an empty string, so a fresh bean returns "" here rather than null.
     */
    private String onlineRate = "";
    private int faultStatusNum = 0;//故障状态数据

    public int getErrorStatusNum() {
        return errorStatusNum;
    }

    public int getNomarlStatusNum() {
        return nomarlStatusNum;
    }

    public int getOffLineStatusNum() {
        return offLineStatusNum;
    }

    public void setOffLineStatusNum(int offLineStatusNum) {
        this.offLineStatusNum = offLineStatusNum;
    }

    public int getStandbyStatusNum() {
        return standbyStatusNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getWarningStatusNum() {
        return warningStatusNum;
    }

    public String getOnlineRate() {
        return onlineRate;
    }

    public int getFaultStatusNum() {
        return faultStatusNum;
    }
}
