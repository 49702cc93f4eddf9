/*
 * Holds one card's display values: background color, image, title, total text and total color, all
 * fixed by the constructor.
 */
package com.selrivia.datalibrary;

/**
 * 光伏卡片
 */
public class SolarPowerInfo {
    /**
     * The three int fields are stored exactly as passed; the constructor does not resolve or check
     * them.
     */
    private int bgColor;
    private int img;
    private String title;
    private String total;
    private int totalColor;

    public SolarPowerInfo(int bgColor, int img, String title, String total, int totalColor) {
        this.bgColor = bgColor;
        this.img = img;
        this.title = title;
        this.total = total;
        this.totalColor = totalColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public int getTotalColor() {
        return totalColor;
    }
}
