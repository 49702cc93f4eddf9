/*
 * Holds a control field's read-back id, name, value and date.
 */
package com.selrivia.datalibrary;

/**
 * 控制字段读回的值
 */
public class SingleControlReadInfo {
    public String id;
    public String name;
    public String val;
    public String date;
}
