/*
 * Pairs a public int id with an itemTypeName string.
 */
package com.selrivia.datalibrary;

/**
 * 电站（项目）
 */
public class ItemTypeInfo {
    public int id;
    public String itemTypeName;
}
