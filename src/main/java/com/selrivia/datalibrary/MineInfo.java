/*
 * A Serializable profile record held entirely in public fields with no methods. The int fields,
 * such as id, roleId, parentId and isActive, read 0 until assigned. timeZone is text here, whereas
 * ExtraInfo stores timezone as an Integer.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

public class MineInfo implements Serializable {
    public int id;
    public int accountType;
    public int roleId;
    public String account;
    public String userName;
    public String roleName;
    public String userPhone;
    public String userEmail;
    public String userCompanyName;
    public String headPortraitUrl;
    public String userAddress;
    public int parentId;
    public String parentName;
    public String factoryId;
    public String factoryCode;
    public String timeZone;
    public String updateTime;
    public String remark;
    public int isActive;
    public String echartNum;
}
