/*
 * Wraps one boolean flag, false until setTure is called, with a plain getter and setter.
 */
package com.selrivia.datalibrary.TdpVo;

public class SaveSocketListInfo {
    private boolean isTure;

    public boolean isTure() {
        return isTure;
    }

    public void setTure(boolean ture) {
        isTure = ture;
    }
}
