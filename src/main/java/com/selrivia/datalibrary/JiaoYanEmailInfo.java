/*
 * Holds a result code, a message and data typed only as Object.
 */
package com.selrivia.datalibrary;

/**
 * 校验邮箱返回
 */
public class JiaoYanEmailInfo {
    public int code;
    public String message;
    public Object data;
}
