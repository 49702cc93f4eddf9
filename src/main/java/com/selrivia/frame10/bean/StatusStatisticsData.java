/*
 * Plain holder for one statistics row: name and quantity as display text, a dot color and a float
 * proportion, all set together in the constructor and mutable afterwards through setters.
 */
package com.selrivia.frame10.bean;

public class StatusStatisticsData {
    private String statusName; // 统计名称
    /**
     * Kept as a String so the adapter can hand it straight to setText; numbers must be formatted
     * before construction.
     */
    private String statisticsQuantity; // 统计数量
    /**
     * StatusStatisticsAdapter passes this to ContextCompat.getColor, so it must hold a color
     * resource id.
     */
    private int dotColor; // 显示圆点颜色
    private float proportion; // 占比

    public StatusStatisticsData(String statusName, String statisticsQuantity, int dotColor, float proportion) {
        this.statusName = statusName;
        this.statisticsQuantity = statisticsQuantity;
        this.dotColor = dotColor;
        this.proportion = proportion;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatisticsQuantity() {
        return statisticsQuantity;
    }

    public void setStatisticsQuantity(String statisticsQuantity) {
        this.statisticsQuantity = statisticsQuantity;
    }

    public int getDotColor() {
        return dotColor;
    }

    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
    }

    public float getProportion() {
        return proportion;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }
}
