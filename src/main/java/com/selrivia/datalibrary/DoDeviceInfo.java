/*
 * Holds a response code, a message and data typed only as Object.
 */
package com.selrivia.datalibrary;

/**
 * 删除设备/采集器返回
 */
public class DoDeviceInfo {
    public int code;
    public String message;
    public Object data;
}
