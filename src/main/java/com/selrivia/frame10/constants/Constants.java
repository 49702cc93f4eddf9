/*
 * Central store of server base addresses, path suffixes, image and privacy-policy URLs, page size,
 * and Bluetooth matching counts and UUIDs. Most fields are non-final statics, so any class can
 * read or reassign them at runtime. A static initializer runs once, when the class is first used,
 * and can point the API, H5, update, mail, phone and image addresses at one address taken from a
 * system property.
 */
package com.selrivia.frame10.constants;

public class Constants {

/***************************************************请求地址***********************************************************************/


    /**
     * 测试地址
     */
    //主端地址
    public static String  TestServer = "http://api.test.alpha-service.example/";
    //子端地址
    public static final String TestPPe = "http://203.0.113.10:9188";

    /**
     * 正式请求地址
     */
    public static String  Online = "http://api.alpha-service.example/";

    /**
     * 开发地址
     */
    public static String DevelopServer = "http://api.dev.alpha-service.example/";

    /**
     * A plain int starting at 0; any class can change it, since it is neither final nor private.
     */
    public static int DEADER_USER;

    /**
     * 测试代码
     */
    public static String TestServer_TCODE = "http://203.0.113.11:9114/";
    /**
     * 正式代码
     */
    public static String Online_TCODE = "http://vss.beta-service.example/";
    /**
     * 开发代码
     */
    public static String  DevelopServer_TCODE = "http://api.dev.alpha-service.example/";

    //后缀
    public static String TRIAL_DRESS = "vss/valueclouds/";  //试用代码
    /**
     * Each suffix ends with a slash and has none in front, so it appends directly to base
     * addresses such as Online that end in one.
     */
    public static String EMAIL = "ems/";  //邮箱
    public static String PHONE = "sms/api/";  //手机
    public static String FILE = "file/";  //图片
    public static String PPR = "ppr/";  //新的主端接口

    /**
     * IMG_BASE_URL and IMG_USER_URL have no trailing slash while IMG_URL has one; the static block
     * below keeps that difference.
     */
    public static String IMG_BASE_URL = "http://img.gamma-service.example";

    public static String IMG_USER_URL = "http://img.gamma-service.example";

    public static String IMG_URL = "http://img.gamma-service.example/";

    public static boolean isTdp;

    public static boolean  isPV_WI = true;

    /**
     * A final int constant is inlined by the compiler into the classes that use it, so changing it
     * requires rebuilding those classes too.
     */
    public static final int PAGE_SIZE = 15;


    public static String DevelopServerH5 = "http://dev.beta-service.example:9160/";

    public static String TestServerH5 = "http://test.beta-service.example:9160/";

    public static String OnlineH5 = "http://h5.alpha-service.example/";

    /**
     * Bluetooth
     */
    public static final int IMPOR_PARAM_MIN_NUM = 2; //达到最小匹配数量，应是间接回复的最大匹配次数（匹配到的属性个数少于这个数量则判为有问题的命令）
    public static final int IMPOR_PARAM_MAX_NUM = 8; //达到最大匹配数量，应是直接回复的最大匹配次数(匹配到的属性个数大于或者等于这个数则判为正常的命令)
    /**
     * The static block does not touch these UUIDs or the privacy-policy URLs below, so setting the
     * cloud property changes none of them.
     */
    public static String NOTIFY_UUID = "53300005-0023-4BD4-BBD5-A6920E4C5653";
    public static String WRITE_UUID = "53300001-0023-4BD4-BBD5-A6920E4C5653"; //写命令UUID
    public static String SERVICE_UUID = "53300000-0023-4BD4-BBD5-A6920E4C5653";

    public static String SMARTLINK_PRIVACY_POLICY_ENUS_TXT = "http://app.gamma-service.example/bin/PrivacyPolicy/app/Privacy_Policy_en_US.txt";
    public static String SMARTLINK_PRIVACY_POLICY_ZHCN_TXT = "http://app.gamma-service.example/bin/PrivacyPolicy/app/Privacy_Policy_zh_CN.txt";
    public static String SMARTLINK_PRIVACY_POLICY_HTML = "file:///android_asset/Privacy_Policy_Luminous/LuminousHPVLite.txt";
    public static String SMARTLINK_PRIVACY_POLICY_ZHCN_HTML = "https://app.gamma-service.example/bin/PrivacyPolicy/app/Privacy_Policy_zh_CN.html";
    public static String SMARTLINK_PRIVACY_POLICY_AGREEMENT_ZHCN_TXT = "http://app.gamma-service.example/bin/PrivacyPolicy/app/Privacy_Policy_Agreement_zh_CN.txt";

    public static String URL_Server_YTGC_DEV = "http://dev.beta-service.example:9197";
    public static String URL_Server_YTGC_TEST = "http://test.beta-service.example:9197";
    public static String URL_Server_YTGC_ONLINE = "http://h5.beta-service.example/microReverse";

    public static String DEVICE_TOKEN = "";
    public static String UPDATE_DEV = "http://dev.beta-service.example:9167";
    public static String UPDATE_TEXT =  "https://aam_test.alpha-service.example";
    public static String UPDATE_ONLINE = "https://aam.beta-service.example";
    public static String V2EMAIL="http://ems.beta-service.example/";
    public static String V2EMAIL_DEV = "http://api.dev.alpha-service.example/";
    public static String V2EMAIL_TEXT = "http://api.test.alpha-service.example/";
    public static String V2PHONE="http://sms.beta-service.example/";
    public static String V2PHONE_DEV="http://api.dev.alpha-service.example/";
    public static String V2PHONE_TEXT="http://api.test.alpha-service.example/";
    // A set app.cloud.url (the local cloud stand-in) replaces every server address above.
    static {
        // Read once, when Constants is initialized, so the property must be set before any code
        // first touches this class; setting it later has no effect.
        String cloud = System.getProperty("app.cloud.url");
        if (cloud != null) {
            TestServer = Online = DevelopServer = TestServer_TCODE = Online_TCODE = DevelopServer_TCODE = cloud;
            V2EMAIL = V2EMAIL_DEV = V2EMAIL_TEXT = V2PHONE = V2PHONE_DEV = V2PHONE_TEXT = IMG_URL = cloud;
            UPDATE_DEV = UPDATE_TEXT = UPDATE_ONLINE = DevelopServerH5 = TestServerH5 = OnlineH5 = cloud;
            IMG_BASE_URL = IMG_USER_URL = URL_Server_YTGC_DEV = URL_Server_YTGC_TEST = URL_Server_YTGC_ONLINE = cloud.substring(0, cloud.length() - 1);
        }
    }
}
