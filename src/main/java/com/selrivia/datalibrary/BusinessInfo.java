/*
 * An id string and the name to show for it, as public fields.
 */
package com.selrivia.datalibrary;

/**
 * 业务类型
 */
public class BusinessInfo {
    public String id;
    public String viewName;
}
