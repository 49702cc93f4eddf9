/*
 * Holds a reply with a code, a message and an int data.
 */
package com.selrivia.datalibrary;

/**
 * 手机号找回校验返回
 */
public class V2CheckIdViaPhone {
    public int code;
    public String message;
    public int data;
}
