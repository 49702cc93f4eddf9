/*
 * Holds a reply made of an int code, a message and untyped data.
 */
package com.selrivia.datalibrary;

/**
 * 更换手机号返回
 */
public class ReplacePhoneInfo {
    public int code;
    public String message;
    public Object data;
}
