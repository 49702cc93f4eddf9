/*
 * Device type record; its constructor sets only typename, devtype and isSelected, leaving
 * etypename null and id and both timestamps at 0.
 */
package com.calmeto.localmode.selector.bean;

public class RecordsBean {

    public String typename;
    public String etypename;
    public String devtype;
    public int id;
    public long updateTime;
    public long createTime;

    public RecordsBean(String typename, String devtype, boolean isSelected) {
        this.typename = typename;
        this.devtype = devtype;
        this.isSelected = isSelected;
    }

    public boolean isSelected;
}
