/*
 * Pairs a solution image with the web address it links to. The image can be an int or a Drawable,
 * and the two are held in separate fields.
 */
package com.selrivia.datalibrary;

import android.graphics.drawable.Drawable;

public class HomePageSolutionData {
    /**
     * 解决方案图
     */
    private int solutionImg;
    /**
     * 解决方案图
     */
    private Drawable solutionDrawable;
    /**
     * 超链接地址
     */
    private String intentWebUrl;

    /**
     * Sets only the int image and the address. solutionDrawable stays null until
     * setSolutionDrawable is called, so code that shows the Drawable must handle null or use
     * solutionImg instead.
     */
    public HomePageSolutionData(int solutionImg, String intentWebUrl) {
        this.solutionImg = solutionImg;
        this.intentWebUrl = intentWebUrl;
    }

    public int getSolutionImg() {
        return solutionImg;
    }

    public void setSolutionImg(int solutionImg) {
        this.solutionImg = solutionImg;
    }

    public String getIntentWebUrl() {
        return intentWebUrl;
    }

    public void setIntentWebUrl(String intentWebUrl) {
        this.intentWebUrl = intentWebUrl;
    }

    public Drawable getSolutionDrawable() {
        return solutionDrawable;
    }

    public void setSolutionDrawable(Drawable solutionDrawable) {
        this.solutionDrawable = solutionDrawable;
    }
}
