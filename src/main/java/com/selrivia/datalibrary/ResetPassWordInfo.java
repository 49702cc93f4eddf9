/*
 * Holds a reply made of an int code, a message and untyped data.
 */
package com.selrivia.datalibrary;

/**
 * 修改密码返回
 */
public class ResetPassWordInfo {
    public int code;
    public String message;
    public Object data;
}
