/*
 * Groups an adaption script reference with its name, its download URL and an MD5 string, plus a
 * flag for whether adaption applies; all are plain get/set properties.
 */
package com.selrivia.frame10.bean.localmode_h5;

public class AdaptivePathInfo {

    private String adaptionJs;
    private String name;
    /**
     * This is a primitive boolean, unlike the Boolean in AdaptionInfo, so it defaults to false and
     * can never be null.
     */
    private boolean adaption;
    private String adaptionMd5;
    private String adaptionUrl;

    public String getAdaptionJs() {
        return adaptionJs;
    }

    public void setAdaptionJs(String adaptionJs) {
        this.adaptionJs = adaptionJs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAdaption() {
        return adaption;
    }

    public void setAdaption(boolean adaption) {
        this.adaption = adaption;
    }

    public String getAdaptionMd5() {
        return adaptionMd5;
    }

    public void setAdaptionMd5(String adaptionMd5) {
        this.adaptionMd5 = adaptionMd5;
    }

    public String getAdaptionUrl() {
        return adaptionUrl;
    }

    public void setAdaptionUrl(String adaptionUrl) {
        this.adaptionUrl = adaptionUrl;
    }
}
