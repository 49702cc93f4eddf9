/*
 * Describes one advertisement: an image reference, a link URL, two integer codes named model and
 * status, and two boolean flags named link and skip. Each value has a plain getter and setter; the
 * class itself decides nothing.
 */
package com.selrivia.datalibrary;

/**
 * 启动/首页广告
 */
public class AndroidAdvertisingPublishInfo {
    private String img;
    private String linkUrl;
    private int model;
    private int status;
    /**
     * This flag is separate from linkUrl, and the class does not check one against the other.
     */
    private boolean link;
    private boolean skip;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Boolean getters use the JavaBeans isX form, so bean-based tools see the properties as link
     * and skip.
     */
    public boolean isLink() {
        return link;
    }

    public void setLink(boolean link) {
        this.link = link;
    }

    public boolean isSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }
}
