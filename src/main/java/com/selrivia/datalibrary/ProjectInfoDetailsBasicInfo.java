/*
 * Serializable, field-only description of one project: location, creator, grant, business and
 * group, name, type, coordinates, display order, status and timestamps.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

public class ProjectInfoDetailsBasicInfo implements Serializable{

    public String address;
    public  String area;
    public String businessId;
    public String city;
    public String comment;
    public String country;
    public String createTime;
    public  String createUser;
    public String createUserName;
    public String grantAccount;
    /**
     * Integer rather than int, so an absent grant type stays null instead of 0; unboxing it into
     * an int throws NullPointerException when it is null.
     */
    public  Integer grantType;
    public  String grantUser;
    public String  id;
    public  String img;
    public String introduce;
    public int itemBusinessId;
    public String itemBusinessName;
    public String itemGroupId;
    public String itemGroupName;
    public String itemName;
    public int itemType;
    public String itemTypeName;
    /**
     * Plain doubles, so missing coordinates read as 0.0 rather than null.
     */
    public double lat;
    public  double lng;
    public  int order;
    public  String province;
    public int status;
    public String timeZone;
    public String updateTime;
    public String updateUser;
    public String xaddress;

}
