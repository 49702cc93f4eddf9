/*
 * Key strings, described in the file's own comments as records of language, time zone, login,
 * account type, permissions, display state and ad settings. Each value is the exact text under
 * which something is recorded or looked up. Changing a value, even its spelling or case, makes
 * later lookups miss what was recorded under the old text. Some keys are final constants and
 * others are reassignable statics.
 */
package com.selrivia.frame10.constants;

public class SpConfig {
    public static String ACCOUNT_TYPE = "accountType";

    public static final String ACCOUNT_TYPE_ADMIN = "account_type_admin";//管理员
    public static final String ACCOUNT_TYPE_DEALER = "account_type_dealer";//经销商
    public static final String ACCOUNT_TYPE_OWNER = "account_type_owner";//电站主


    //结构式权限数据
    public static final String LEVEL_TYPE = "levelType";
    //管理员
    public static final String DEALER_EV_MONITOR = "dealer_ev_monitor";//管理员电站监控权限
    public static final String DEALER_EV_USER = "dealer_ev_user";//管理员管理用户权限
    public static final String DEALER_EV_WARNING = "dealer_ev_warning";//管理员电站告警权限
    //电站主app
    public static final String OWNER_APP_MONITOR = "owner_monitor";//电站主电站监控权限
    public static final String OWNER_APP_WARNING = "owner_warning";//电站主电站告警权限

    //记录切换语言下标
    public static String LANGUAGE_INDEX = "languageIndex";

    //记录语言类型
    public static String LANGUAGE_MARK = "languageMark";

    //记录时区下标
    public static String TIME_INDEX = "timeIndex";

    //记录时区类型
    public static String TIME_MARK = "timeMark";


    public static String USERTYPE = "usertype";// 记录身份

    public static String LANGUAGE_SELECT = "languageSelect";

    public static String LANGUAGE = "language";

    public static String USER_LIST_1 = "user_list_1";

    public static String PASS_LIST_1 = "pass_list_1";

    /**
     * account, password, checkCode and the other keys in this run are mutable statics; reassigning
     * one redirects every later read and write that goes through it.
     */
    public static String account = "ACCOUNT";           // 账号

    public static String password = "PASSWORD";         // 密码

    public static String SECRET = "secret";

    public static String checkCode = "CHECKCODE";       // 验证码

    public static String nickname = "NICKNAME";         // 昵称

    public static String email = "EMAIL";               // 邮箱

    public static String phone = "PHONE";               // 电话

    public static String headPhoto = "HEADPHOTO";       // 头像

    public static String user = "USER";

    public static String  save = "SAVE";

    public static String IS_DEVELOP = "isDevelop";

    public static String IS_TEST = "isTest";

    public static String IS_REMIND = "isRemind";                    //报警开关

    public static String IS_SEND_EMAIL = "isSendEmail";             //邮件开关

    public static String IS_PROJECT_VISIBLE = "isProjectVisible"; //是否需要刷新，列表显示状态

    public static String IS_SCREEN_CAPTURE_OBSERVER = "isScreenCaptureObserver";//量产检测，界面截屏监听服务开关

    public static String IS_NOT_PROJECT = "isProjectData"; // 记录查询项目方式

    public static String AUTH = "auth";

    public static String TOKEN = "token";

    public static String LANGUAGE_LIST = "languageList";    // 语言集合

    public static String TIME_ZONE = "timeZone";        // 时区集合

    public static String USERID = "userId";

    public static String H5_LIST = "h5_list";    //H5集合

    public static String H5_LOCAL_VERSION = "H5LocalVersion";

    /**
     * Final String constants like this one are inlined into the classes that use them at compile
     * time, unlike the non-final keys around them, which are read at runtime.
     */
    public static final String DEVICE_BRAND ="mDeviceBrand";//记录用户默认品牌

    public static String IS_TRIAL_CODE = "isTrialCode";

    /**
     * Same text as the user key apart from case ("user" against "USER"); keys are case-sensitive,
     * so these two name separate entries.
     */
    public static String LOGIN_USER="user";


    public static final String DEVICE_TYPE ="mDeviceType";//记录用户默认类型

    public static String LOGIN_MINE="mine";

    /**
     * The stored text is isDeveceData as written, so any code that spells the key by hand must use
     * that exact text, not the field name.
     */
    public static final String IS_DEVICE_DATA="isDeveceData"; //记录当前查看设备基本信息为项目还是单个设备

    public static final String GROUP_ID = "GroupId";//分组ID

    public static final String FIRST_IN = "FirstIn";

    public static String LOGINPASSWORD ="LOGINPASSWORD";//登录界面密码
    public static String isDateSplash = "isDateSplash";

    public static final String TYPE_SELECT_INDEX_POSITION = "typeSelectIndexPosition";
    public static final String TRADE_SELECT_INDEX_POSITION = "tradeSelectIndexPosition";
    public static final String INVERTER_SELECT_ID_POSITION = "inverterSelectIdPosition";
    public static final String INVERTER_SELECT_INDEX_POSITION = "inverterSelectIndexPosition";
    /**
     * The key's text, DEVICETKOEN, differs from the field name; lookups match the text, not the
     * name.
     */
    public static String deviceToken = "DEVICETKOEN";
    //标识是否加载数据成功
    public static final String LOADFAIL = "LOADFAIL";
    public static final String ISAUTOLOGIN = "ISAUTOLOGIN";
    public static final String WIFI_NAME = "wifi_name";

    public static final String WIFI_PASSWORD = "wifi_password";

    public static final String IS_H5_DEBUG = "isH5Debug";

    //pv微逆 tpdScreen 使用
    public static final String IS_BLE_DEVICE = "isBleDevece";


    /**
     * 接口所用属性
     */
    public static final String ANDROID_ADVERTISING_PUBLISH_IS_SKIP = "androidAdvertisingPublishIsSkip";//广告页是否可点击

    /**
     * These four keys share the androidAdvertisingPublish prefix and differ only in suffix; the
     * URL and IMG suffixes are upper case and must be matched as written.
     */
    public static final String ANDROID_ADVERTISING_PUBLISH_MODEL = "androidAdvertisingPublishModel";//广告页跳转的模块

    public static final String ANDROID_ADVERTISING_PUBLISH_URL = "androidAdvertisingPublishURL";//广告页跳转页面

    public static final String ANDROID_ADVERTISING_PUBLISH_IMG = "androidAdvertisingPublishIMG";//广告页要显示的图片url的uuid

}
