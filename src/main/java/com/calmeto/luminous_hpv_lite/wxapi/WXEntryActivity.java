/*
 * Receives results from the WeChat SDK, passes them on as local broadcasts and then closes.
 * onCreate and onNewIntent both hand the current intent to the IWXAPI, which calls back onResp. A
 * share result sends a broadcast with only an action. A login result also carries errCode, plus
 * the authorization code when it succeeded.
 */
package com.calmeto.luminous_hpv_lite.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信相关的回调工作都在这个Activity中,
 * 分为两部分: 1. 微信登录授权结果的广播
 * 2. 分享之后的回调
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxAPI = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        wxAPI.registerApp("WX_APP_ID_PLACEHOLDER");
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this delivery, not the one
        // that started the activity.
        setIntent(intent);
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("ansen", "onResp.....");
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, "分享取消!", Toast.LENGTH_SHORT).show();
            }
            // Sent after every share response, cancels included, so receivers must not treat it as
            // success.
            Intent share_intent = new Intent();
            share_intent.setAction(APIDefineConst.BROADCAST_ACTION_WEIXIN_SHARE);
            LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(share_intent);

        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            final String code = resp.code;
            Intent intent = new Intent();
            intent.setAction(APIDefineConst.BROADCAST_ACTION_WEIXIN_TOKEN);
            intent.putExtra("errCode", resp.errCode);
            //errCode = 0 means authorization success
            //errcode=-2 means authorization canceled
            if (resp.errCode == 0) {
                intent.putExtra("code", code);
            }
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

            LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(intent);
        }
        // Runs after either branch and for any other response type, so the activity closes after
        // every response.
        finish();
    }
}
