/*
 * Describes one device type: its key, Chinese and English names, id, timestamps and a selection
 * flag.
 */
package com.selrivia.datalibrary;

public class RecordsBean {

    public  String devtype; // 设备类型key
    public  String typename;// 设备类型 中文名称
    public int id;
    public long createTime;
    public long updateTime;
    public boolean isSelected;
    public  String etypename;// 设备类型 EN名称

    /**
     * id, createTime and updateTime are not set here and stay 0.
     */
    public RecordsBean(String typename, String etypename, String devtype, boolean isSelected) {
        this.typename = typename;  // 中文名称
        this.etypename = etypename; // 英文名称
        this.devtype = devtype;
        this.isSelected = isSelected;
    }

}
