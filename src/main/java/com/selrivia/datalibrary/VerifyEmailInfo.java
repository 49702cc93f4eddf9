/*
 * Holds a reply with a code, a message and an int data.
 */
package com.selrivia.datalibrary;

/**
 * 邮箱找回校验返回
 */
public class VerifyEmailInfo {
    public int code;
    public String message;
    public int data;
}
