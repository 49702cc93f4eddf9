/*
 * Shared constants: string tags for refresh and BLE connect or disconnect events, and integer
 * codes for messages and screen requests. No two integer codes share a value, so all of them can
 * be told apart in one switch. Codes 1 to 11 run in sequence, while the rest are spread across
 * larger values.
 */
package com.calmeto.localmode.network;

public class FligConstant {

    public final static String REFRESH = "refresh";

    //添加项目时间到了  2
    public static final int TIMETOADDPROJECT = 2;
    //跳转到项目详情页面了 3
    public static final int CHILDPROJECTFRAGMENT = 3;
    //退出监控界面了 4
    public static final int FINISHMONITORFRAGMENT = 4;
    //退出子设备监控界面了5
    public static final int FINISHCHILDDEVICE = 5;

    public static final int REPLACEPHONENUMACTIVITY = 6;
    //刷新我的消息页面
    public static final int RefreshMessageActivity = 7;

    public static final int ReplaceEmailNumActivity = 8;

    public static final int WifiLinkActivity =9;
    //登录页面手动连接的wifi
    public static final int LOGINWIFILINK=10;
    //退出登录
    public static final int LogoutRegist=11;

    public static final int QuaryCollector = 777;
    public static final int QrCode = 10086;

    public static final int REGISTERSHIQU = 888;//手机号填写好了

    public static final int Qr_photo = 10010;//相册的二维码

    public static final int CollectorWifiActivity = 666;//收集器的wifi



    //是否可以定位问题handle的message   2222
    public static final int ABLEMESSAGE = 2222;

    //设备编号问题的
    public static final int ADDRESSFILG = 1;

    //是否可以调试信号
    public static final int ABLEDEBUGE = 3333;

    public static final int ProjectMessageActivity = 8899;
    public static final int ProjectWarningDetailsActivity = 999;

    public static final int DeviceWarningDetailsActivity = 1111;

    public static final int MineMessageActivity = 4444;

    /**
     * String tags for BLE connection results, compared by value.
     */
    public static final String BLE_CONNECT_SUCCESS = "ble_Connect_Success";

    public static final String BLE_DISCONNECTED = "ble_disconnected";

}
