/*
 * Same code, message and untyped data layout as the other response holders here.
 */
package com.selrivia.datalibrary;

/**
 * 设备控制返回
 */
public class CtrlDeviceInfo {
    public int code;
    public String message;
    public Object data;
}
