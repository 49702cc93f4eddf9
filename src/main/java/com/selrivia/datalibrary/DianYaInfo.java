/*
 * Holds a response code, a message and a data value typed only as Object.
 */
package com.selrivia.datalibrary;

/**
 * 电压数据返回
 */
public class DianYaInfo {
    public int code;
    public String message;
    public Object data;
}
