/*
 * Response holder with public fields: a numeric code, a message text and an untyped data payload.
 */
package com.selrivia.datalibrary;

/**
 * 添加采集器返回
 */
public class AddColoterInfo {
    public int code;
    public String message;
    public Object data;
}
