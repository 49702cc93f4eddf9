package com.selrivia.datalibrary;

/**
 * 警告分页查询
 */
public class AlarmItemInfo {
    public String id;//警告ID
    public String uname;//警告处理人
    public int uid;//警告处理人ID
    /**
     * This is a client-side selection flag, and it starts false on every new instance.
     */
    public boolean selected = false;
    public String sn;
    public String pn;
    public String pname;
    public String alias;
    public String code;
    public String desc;//故障描述
    public String advice;//解决描述
    public long cts;//警告发生时间
    public long gts;//录入时间戳
    public int devcode;
    public long pid;
    public int devaddr;//设备地址
    public boolean status;//故障是否存在
    public boolean handle;//是否处理
    public int level;//处理级别
    public String grantUser;//授权用户名
    /**
     * This is an Integer rather than an int, so a missing grant type stays null instead of 0.
     */
    public Integer grantType;//授权类型
    public String grantAccount;//授权账号
}
