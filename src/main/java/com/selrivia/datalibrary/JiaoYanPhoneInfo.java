/*
 * Holds a code, a message and an untyped Object data value.
 */
package com.selrivia.datalibrary;

/**
 * 校验手机号返回
 */
public class JiaoYanPhoneInfo {
    public int code;
    public String message;
    public Object data;
}
