/*
 * Holds project details as public Strings: group name, image, address, device count and remark.
 */
package com.selrivia.datalibrary;

/**
 * 项目信息
 */
public class ProjectMessageInfo {
    public String deviceGroupName;
    public String deviceGroupImage;
    public String address;
    public String devNum;
    public String remark;
}
