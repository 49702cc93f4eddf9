/*
 * Holds a result code, a message and a data value of type Object.
 */
package com.selrivia.datalibrary;

/**
 * 校验验证码返回
 */
public class JiaoYanCodeInfo {
    public int code;
    public String message;
    public Object data;
}
