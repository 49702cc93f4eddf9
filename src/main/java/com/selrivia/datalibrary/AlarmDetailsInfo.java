/*
 * Plain holder of one alarm's detail fields, with no behaviour, including three separate
 * timestamps stored as long values.
 */
package com.selrivia.datalibrary;

public class AlarmDetailsInfo {
    public String id;
    public String alias;
    public String sn;
    public String pn;
    public String deviceType;
    public String pname;
    public String code;
    public int devcode;
    public int productSolution;
    public int level;
    public String uname;
    public int uid;
    public long pid;
    public long its;//接收时间戳
    public long cts;//发生时间戳
    public long gts;//生成时间戳
    public int devaddr;//设备地址
    /**
     * status and handle are independent flags, so a fault can still exist after it is marked
     * handled.
     */
    public boolean status;//故障是否存在
    public boolean handle;//是否处理
    public String advice; //解决建议
    public String desc;//故障描述
    public int bizType;
}
