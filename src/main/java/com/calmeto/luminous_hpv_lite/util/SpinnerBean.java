package com.calmeto.luminous_hpv_lite.util;

/** One entry of a spinner: its text and whether it is the picked one. */
public class SpinnerBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
