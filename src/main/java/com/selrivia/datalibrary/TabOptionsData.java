/*
 * Holds a tab's name with a selected flag and a badge flag; the name is fixed at construction
 * while both flags can change later.
 */
package com.selrivia.datalibrary;

/**
 * 标签页选项
 */
public class TabOptionsData {
    private String name;
    private boolean select;
    private boolean badge;

    /**
     * This two-argument form leaves badge at false, the default for a boolean field.
     */
    public TabOptionsData(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public TabOptionsData(String name, boolean select, boolean badge) {
        this.name = name;
        this.select = select;
        this.badge = badge;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isBadge() {
        return badge;
    }

    public void setBadge(boolean badge) {
        this.badge = badge;
    }
}
