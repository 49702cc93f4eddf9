/*
 * Adds integer request codes and string keys to a constants class from another package. Each
 * request code must differ from every other code here and from any inherited one. The widths vary,
 * for example 100008 against 1000001 and 10000011, so check exact values when adding a new code.
 */
package com.calmeto.luminous_hpv_lite.util;

public class ConstantData extends com.calmeto.wificonfig.Link.consant.ConstantData {
    public final static int REQUEST_TIME_CODE = 1000001;
    public final static int REQUEST_GPS_CODE = 1000002;
    public final static int REQUEST_COUNTRY_CODE = 1000003;
    public final static int REQUEST_PICK_PHOTO_CODE = 1000004;
    public final static int REQUEST_MAP_CODE = 1000005; //高德地图跳转
    public final static int REQUEST_CODE_SCAN = 1000006; //扫码结果
    public final static int REQUEST_EDIT_SCAN = 1000007; //扫码结果 编辑
    public final static int REQUEST_DELETE_DATA_COLLECTOR = 100008; //删除数据采集器
    public final static int REQUEST_DELETE_DEVICE = 100009; //删除设备
    public final static int REQUEST_SET_PARAM = 1000010; //设置参数
    /**
     * Unlike the constants around it, this is a non-final static and can be reassigned at runtime.
     */
    public static String FILE_PROVIDER_PARAM="com.calmeto.smartvalue.provider.CustomFileProvider";

    public static final int REQUEST_CAMERA = 10000011;

    /**
     * These strings are used only as keys, so each must stay distinct from the others.
     */
    public static final String ADD_DEVICE_SUCCEED = "add_device_succeed";
    public static final String EDIT_THE_BASIC_INFORMATION_OF_THE_PROJECT = "edit_the_basic_information_of_the_project";
    public static final String MODIFY_PICTURE_SUCCEED = "modify_picture_succeed";
    public static final String ADD_PROJECT_SUCCEED = "add_project_succeed";

    public static final String IS_DEVICE_OR_PROJECT = "is_device_or_project";
    public static final String DELETE_PROJECT_SUCCEED = "delete_project_succeed";
    public static final String DELETE_DEVICE_SUCCEED = "delete_device_succeed";

}
