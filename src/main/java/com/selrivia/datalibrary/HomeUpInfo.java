/*
 * Holds a response code, a message and a data value of type Object.
 */
package com.selrivia.datalibrary;

/**
 * 首页功能更新返回
 */
public class HomeUpInfo {
    public int code;
    public String message;
    public Object data;
}
