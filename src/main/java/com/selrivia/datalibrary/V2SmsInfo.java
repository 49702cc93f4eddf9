/*
 * Holds a reply with a code, a message and String data.
 */
package com.selrivia.datalibrary;

/**
 * 找回密码短信返回
 */
public class V2SmsInfo {
    public int code;
    public String message;
    public String data;
}
