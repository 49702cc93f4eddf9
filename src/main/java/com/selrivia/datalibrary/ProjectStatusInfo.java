/*
 * Holds a reply made of an int code, a message and untyped data.
 */
package com.selrivia.datalibrary;

/**
 * 项目状态返回
 */
public class ProjectStatusInfo {
    public int code;
    public String message;
    public Object data;
}
