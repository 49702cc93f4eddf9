/*
 * Builds and sends the requests of the password-recovery flow: fetching an image code, checking
 * it, verifying an account's phone or email with a code, and asking for an email or SMS code. Each
 * getData call first rebuilds four IService instances from the current base URL (plain, and with
 * the PPR, PHONE and EMAIL suffixes), then picks the projectId/number pair for the current
 * environment. It then switches on requestCode, fills a body or query map from jsonText, and hands
 * the call to the shared NetManager, which reports back to the presenter under the same
 * requestCode.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class RetrievePasswordModel implements ICommonModel {

    /**
     * Shared NetManager singleton that dispatches every call made here.
     */
    private NetManager netManager;

    /**
     * Four services, one per URL suffix; getData reassigns all of them on every call, so a change
     * of base URL between calls is picked up.
     */
    private IService iService;
    private IService iServicePPR;
    private IService iServicePhone;
    private IService iServiceEmail;

    /**
     * Only case 8 writes this field, through this.body; cases 32, 33 and 35 use the local body
     * declared in case 32 instead.
     */
    private RequestBody body;

    /**
     * Defaults only; getData overwrites both values before any case reads them.
     */
    private String projectId = "15";
    private String number = "26";

    public RetrievePasswordModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] jsonText) {
        // Rebuilt before the switch so that cases using any of the four services see the URL in
        // effect right now.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        iServicePPR = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iServicePhone = NetManager.getNetService(UrlConstant.isUrl() + Constants.PHONE);
        iServiceEmail = NetManager.getNetService(UrlConstant.isUrl() + Constants.EMAIL);

        // The environment is chosen by comparing the base URL string with Constants.Online; any
        // other URL falls into the else branch.
        if (UrlConstant.isUrl().equals(Constants.Online)){
            projectId = "15";
            number = "26";
        }else {
            projectId = "8";
            number = "30";
        }

        JSONObject jsonObject;
        JSONArray jsonArray;

        Map<String, Object> map;
        // A requestCode with no matching case sends nothing, so the presenter gets no callback.
        switch (requestCode) {
            case 31://获取验证码
                netManager.netWork(iService.YanZhenCode(), presenter, requestCode);
                break;
            case 32:
                //账号，验证码id，
                JsonUtil.add("account", jsonText[0]);
                // Keys are fed into JsonUtil in order, and getBody then turns what was collected
                // into the request body.
                JsonUtil.add("checkId", jsonText[1]);
                JsonUtil.add("imageCode", jsonText[2]);
                // This local is declared inside the switch block, so cases 33 and 35 below reuse
                // it rather than the field.
                RequestBody body = JsonUtil.getBody();
                netManager.netWork(iServicePPR.JiaoYanCode(body), presenter, requestCode);
                break;
            case 33:
                //账号，验证码，验证码id ,手机号

                JsonUtil.add("account", jsonText[0]);
                JsonUtil.add("checkCode", jsonText[1]);
                JsonUtil.add("checkId", jsonText[2]);
                // Here number is the literal "1", not the environment-dependent number field used
                // by case 8.
                JsonUtil.add("number", "1");
                JsonUtil.add("phone", jsonText[3]);
                body = JsonUtil.getBody();
                netManager.netWork(iServicePPR.jiaoYanPhone(body), presenter, requestCode);
                break;
            // Same fields as case 33, with email in place of phone, but sent through the plain
            // service rather than the PPR one.
            case 35:
                JsonUtil.add("account", jsonText[0]);
                JsonUtil.add("checkCode", jsonText[1]);
                JsonUtil.add("checkId", jsonText[2]);
                JsonUtil.add("email", jsonText[3]);
                JsonUtil.add("number", "1");
                body = JsonUtil.getBody();
                netManager.netWork(iService.JiaoYanEmail(body), presenter, requestCode);
                break;
            case 8://获取邮箱验证码
                jsonObject = new JSONObject();
                jsonArray = new JSONArray();
                try {

                    // The dto array always holds this single literal string.
                    jsonArray.put("666666");

                    jsonObject.put("projectId", projectId);
                    jsonObject.put("countryCode", "86");
                    jsonObject.put("applicationId", "1");
                    jsonObject.put("number", number);
                    // jsonText[1] is not read in this case; the email is at index 0 and the i18n
                    // value at index 2.
                    jsonObject.put("email", jsonText[0]);
                    jsonObject.put("i18n", jsonText[2]);
                    jsonObject.put("dto", jsonArray);

                    // The JSONObject is serialized and sent as a UTF-8 JSON body.
                    this.body = RequestBody
                            .create(MediaType.parse("application/json; charset=utf-8"),
                                    String.valueOf(jsonObject.toString()));
                } catch (JSONException e) {
                    // If a put throws, the trace is printed and the call below still runs with
                    // whatever this.body already held.
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.getEmailCode(this.body), presenter, requestCode);
                break;
            case 9://获取手机验证码
                // The caller passes phone, countryCode and i18n at indexes 0, 1 and 2;
                // applicationId and smsTypeId go in as integers, number as the string "1".
                map = new HashMap<>();
                map.put("countryCode", jsonText[1]);
                map.put("applicationId", 1);
                map.put("i18n", jsonText[2]);
                map.put("number", "1");
                map.put("projectId", projectId);
                map.put("phone", jsonText[0]);
                map.put("smsTypeId", 4);
                netManager.netWork(iServicePhone.getPhoneCode( map), presenter, requestCode);
                break;
        }
    }

    /**
     * No work is done here; paged requests routed to this model send nothing.
     */
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter
            presenter, Object[] jsonText) {

    }
}
