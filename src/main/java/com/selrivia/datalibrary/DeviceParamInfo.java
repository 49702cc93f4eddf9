/*
 * Plain mutable bean for one device parameter: uid, name, uint, devcode, optional and a visable
 * flag, each with a getter and setter and no checks. Unset fields keep Java defaults, so visable
 * reads false and the strings read null until assigned.
 */
package com.selrivia.datalibrary;

/**
 * 设备重要参数
 */
public class DeviceParamInfo {
    private int uid;
    private String name;
    private String uint;
    private int devcode;
    private String optional;
    private boolean visable;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUint() {
        return uint;
    }

    public void setUint(String uint) {
        this.uint = uint;
    }

    public int getDevcode() {
        return devcode;
    }

    public void setDevcode(int devcode) {
        this.devcode = devcode;
    }

    public String getOptional() {
        return optional;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    public boolean isVisable() {
        return visable;
    }

    public void setVisable(boolean visable) {
        this.visable = visable;
    }
}
