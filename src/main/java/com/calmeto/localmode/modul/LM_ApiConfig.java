/*
 * Integer request codes, one per lookup: 1003 to 1012 for brand, device type, industry and storage
 * lists plus a download check, and 1030 to 1032 for protocol by model and all models and brands.
 * Every value is distinct, so a code identifies its request.
 */
package com.calmeto.localmode.modul;

public class LM_ApiConfig {

    public static final int GET_LOGIN_BRAND_LIST = 1003;//获取登录厂家列表
    public static final int GET_LOGIN_DEVICE_TYPE_LIST = 1004;//获取登录设备型号列表
    public static final int GET_LOGIN_INDUSTRY_LIST = 1005;//获取登录行业列表
    public static final int GET_LOGIN_STORAGE_LIST = 1006;//获取存储库列表
    public static final int AbleDownload = 1007;//是否能够下载
    public static final int GET_DEVICE_TYPE_LIST = 1008;//获取用户设备型号列表
    public static final int GET_STORAGE_LIST = 1009;//获取库列表
    public static final int GET_INDUSTRY_LIST = 1010;//获取行业列表
    public static final int GET_BRAND_LIST = 1011;//获取厂家列表
    public static final int GET_PROTOCOL_INDUSTRY_LIST = 1012;//获取协议的行业列表


    public static final int PROTOCOL = 1030;//由型号获得协议信息
    public static final int AllCollectorType = 1031;//获取所有型号
    public static final int CollecotrBrand = 1032;//获取所有品牌

}
