/*
 * A notice with a title, a text body and an integer style code, each with a getter and setter;
 * unset strings are null and style is 0.
 */
package com.selrivia.datalibrary;

/**
 * 系统公告
 */
public class AndroidSysNoticeInfo {
    private String title;
    private String content;
    private int style;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
