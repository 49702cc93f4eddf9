package com.calmeto.luminous_hpv_lite.util;

/**
 * One preset AT command of the console list (SpinnerAdapter): its text and whether it is chosen.
 */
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
