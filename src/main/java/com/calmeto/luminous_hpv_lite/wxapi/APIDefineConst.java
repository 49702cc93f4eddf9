/*
 * Holds the broadcast action names WXEntryActivity uses to report WeChat share and login results.
 */
package com.calmeto.luminous_hpv_lite.wxapi;

public class APIDefineConst {

    /* 微信具体广播名称 */
    public final static String BROADCAST_ACTION_WEIXIN_TOKEN = "";

    public final static String BROADCAST_ACTION_WEIXIN_SHARE = "";
}
