/*
 * Holds a single public id string, null until assigned.
 */
package com.selrivia.datalibrary;

/**
 * 电站分组/父级ID
 */
public class GetParentId {
    public String id;
}
