/*
 * Holds one option with an id, a title and a select flag, and is Serializable so it can be stored
 * or passed whole. The two-argument constructor leaves id at 0, so options built with it all share
 * id 0.
 */
package com.selrivia.datalibrary.ItemVo;

import java.io.Serializable;

/**
 * 底部选择框的一项
 */
public class BottomSelectInfo implements Serializable {
    private int id;
    private String title;
    private boolean select;

    public BottomSelectInfo(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    public BottomSelectInfo(int id, String title, boolean select) {
        this.id = id;
        this.title = title;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
