/*
 * Builds and sends the network requests for recovering a password: asking for an email code,
 * asking for an SMS code, and checking an email or phone against the account service. Each getData
 * call first fetches three IService instances from the current URLs. It then picks the
 * environment's template and project ids, and the type code decides which request is built from
 * params. Each request goes through NetManager.netWork to the given presenter, tagged with the
 * same type so the presenter can tell replies apart. getDataWithLoadType does nothing.
 */
package com.calmeto.login.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    /**
     * Template number and project id for the email request (case 8) and the SMS request (case
     * 101), set again per environment on every getData call.
     */
    private String emailProjectId;
    private String emailNumber;
    private String phoneNumber;
    private String phoneProjectId;
    /**
     * Kept as a field so it outlives the try block in case 8; case 184 declares its own local body
     * instead.
     */
    private RequestBody body;
    private IService iServiceEmail;
    private IService iServicePhone;
    private IService advert;

    @Override
    public void getData(Context context, int type, ICommonPresenter iCommonPresenter, Object... params) {
        // Services are fetched again on each call, so each request uses whatever URL UrlConstant
        // reports at that moment.
        advert = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iServicePhone = NetManager.getNetService(UrlConstant.v2phoneUrl());
        iServiceEmail = NetManager.getNetService(UrlConstant.emailUrl());
        String i18n = LanguageUtil.getI18n();

        // At most one branch runs; for any base URL other than these three constants the four ids
        // keep their earlier values, which are null on the first call.
        if (UrlConstant.isUrl().equals(Constants.Online)) {//线上环境
            emailProjectId = "15";
            emailNumber = "26";
            phoneNumber = "1";
            phoneProjectId = "15";
        } else if (UrlConstant.isUrl().equals(Constants.TestServer)) {//测试环境
            emailProjectId = "51";
            emailNumber = "38";
            phoneNumber = "1";
            phoneProjectId = "8";
        } else if (UrlConstant.isUrl().equals(Constants.DevelopServer)) {//开发环境
            emailProjectId = "8";
            emailNumber = "30";
            phoneNumber = "1";
            phoneProjectId = "8";
        }
        switch (type) {
            case 8:
                // The flag is saved before the body is built, so it is true even when building or
                // sending fails.
                SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SEND_EMAIL, true);
                JSONObject jsonObject2 = new JSONObject();
                JSONArray dtoArr = new JSONArray();
                try {
                    dtoArr.put("验证身份");
                    jsonObject2.put("countryCode", 86);
                    jsonObject2.put("applicationId", 1);
                    jsonObject2.put("fromAlias", "价值云");
                    jsonObject2.put("number", emailNumber);//使用哪个邮件模板发送
                    // params[0] must be the email address; an empty params array throws
                    // ArrayIndexOutOfBoundsException here, outside the JSONException catch.
                    jsonObject2.put("email",  params[0]);
                    jsonObject2.put("emsCode", "LuminousPowerFindpw");//模板code
                    jsonObject2.put("projectId", emailProjectId);//哪个项目创建的代码
                    jsonObject2.put("dto", dtoArr);
                    // On JSONException the body field is not reassigned, so getEmailCode still
                    // runs with the body left from an earlier call, or null.
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject2.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.getEmailCode(body), iCommonPresenter, type);
                break;
            case 101:
                HashMap<String, Object> params2 = new HashMap();
                // Unlike case 8 this sends a parameter map, not a JSON body, with country code
                // fixed at 86 and smsTypeId fixed at 4 whatever phone is given.
                params2.put("phone", params[0]);
                params2.put("countryCode", 86);
                params2.put("i18n", i18n);
                params2.put("number", phoneNumber);
                params2.put("applicationId", 1);
                params2.put("smsTypeId", 4);
                params2.put("projectId", phoneProjectId);
                netManager.netWork(iServicePhone.V2ForgetPwdSMS(params2), iCommonPresenter, type);
                break;
            case 184:
                JSONObject data = new JSONObject();
                try {
                    // Needs two params, email first and phone second; put returns the same
                    // JSONObject, which is what lets the calls chain.
                    data.put("userEmail", params[0]).put("userPhone", params[1]);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
                    // If building the JSON fails, nothing is sent and the presenter gets no reply
                    // for this type.
                    netManager.netWork(advert.checkEmailOrPhone(body), iCommonPresenter, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }


    }


    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter iCommonPresenter, Object... params) {

    }
}
