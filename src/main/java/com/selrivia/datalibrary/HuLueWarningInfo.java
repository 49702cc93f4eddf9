/*
 * Holds a code, a message and untyped Object data.
 */
package com.selrivia.datalibrary;

/**
 * 忽略告警返回
 */
public class HuLueWarningInfo {
    public int code;
    public String message;
    public Object data;
}
