/*
 * Integer request codes for API calls, using distinct values in the range 1001 to 1014, with 1003
 * to 1006 unused. A new code must not reuse a value already listed.
 */
package com.calmeto.ble.constant;

public class ApiConstants {

    public static final int LOGIN_COLLECTOR_META  = 1001;//登录状态下获取配网信息
    public static final int NOT_LOGIN_COLLECTOR_META  = 1002;//未登录状态下获取配网信息
    public static final int DOWNLOAD_PROTOCOLS  = 1007;//下载通协议资源文件
    public static final int PROTOCOL_ADAPTATION  = 1008;//适配通协议
    public static final int ADAPTATION_PATH  = 1009;//适配后的资源文件路径
    public static final int VERSION_DOWNLOAD  = 1010;//版本号下载
    public static final int ADAPTATION_PROTOCOL_DOWNLOAD  = 1011;//适配之后通协议下载
    public static final int IMPORTANT_PARAMETERS_PROTOCOL  = 1012;//机型重要参数资源
    /**
     * No description is given here for the next two codes; only their values distinguish them.
     */
    public static final int GROUPING_PARAMETERS_PROTOCOL  = 1013;

    public static final int CONTROL_ITEM_GROUPING  = 1014;

}
