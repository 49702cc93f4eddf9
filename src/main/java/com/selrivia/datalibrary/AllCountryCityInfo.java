package com.selrivia.datalibrary;

/**
 * 接口内容，一级地址信息
 */
public class AllCountryCityInfo {
    public String value;//对应国际语言的国家名称
    public String chinaValue;//对应中文-简体语言的国家名称
    /**
     * Coordinates and time zone are kept as strings and must be parsed before any arithmetic.
     */
    public String lng;//经度
    public String lat;//纬度
    public String timeZone;//时区
    public int id;
}
