/*
 * Holds a reply made of an int code, a message and untyped data.
 */
package com.selrivia.datalibrary;

/**
 * 修改采集器返回
 */
public class UpdataCollectorInfo {
    public int code;
    public String message;
    public Object data;
}
