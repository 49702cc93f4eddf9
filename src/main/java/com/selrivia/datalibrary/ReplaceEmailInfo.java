/*
 * Holds a reply made of an int code, a message and untyped data.
 */
package com.selrivia.datalibrary;

/**
 * 更换邮箱返回
 */
public class ReplaceEmailInfo {
    public int code;
    public String message;
    public Object data;
}
