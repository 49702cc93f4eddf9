/*
 * Holds an int err, a desc string and a dat string.
 */
package com.selrivia.datalibrary;

/**
 * 图片上传返回
 */
public class ImageBean {
    public int err;
    public String desc;
    public String dat;
}
