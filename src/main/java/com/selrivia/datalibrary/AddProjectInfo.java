/*
 * Same public code, message and untyped data layout, with no accessors.
 */
package com.selrivia.datalibrary;

/**
 * 添加电站返回
 */
public class AddProjectInfo {
    public int code;
    public String message;
    public Object data;
}
