package com.calmeto.luminous_hpv_lite.util;

/** One entry of a filter drop-down: the text shown, the value behind it and whether it is picked. */
public class Popbean {
    private String name;
    private String desc;
    private boolean select;

    public Popbean() {
    }

    public Popbean(String name) {
        this.name = name;
    }

    public Popbean(String name, String desc, boolean select) {
        this.name = name;
        this.desc = desc;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
