/*
 * Sends the requests for the trial-code flow: logging in with a trial code, sending a trial code
 * by email or SMS, checking an entered code, registering a trial user by phone or by email, and
 * checking whether an email or phone is already registered. Each getData call reads the test and
 * develop flags from shared preferences and builds four services (trial login, main API, SMS and
 * email). It then picks the number and project id values and switches on requestCode. Each case
 * builds a map or a JSON body and passes the call to NetManager.netWork with the presenter and
 * requestCode, so replies are routed by code.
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

public class TrialCodeModel implements ICommonModel {
    private RequestBody body;
    private NetManager netManager = NetManager.getNetManager();
    /**
     * iServiceLogin uses the trial base URL plus the PPR path and is used only for the
     * registered-account check. iServiceTcode uses the main base URL and carries the trial-code
     * calls.
     */
    private IService iServiceLogin, iServiceTcode, iServicePhone, iServiceEmail;
    private String phoneNumber, emailNumber;
    private String phoneProjectId;
    private String emailProjectId;

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] objs) {
        // Unlike SignUpModel, the environment is chosen from stored flags rather than from the
        // base URL. Both flags default to false, which selects the production ids.
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        iServiceLogin = NetManager.getNetService(UrlConstant.isTrialUrl() + Constants.PPR);
        iServiceTcode = NetManager.getNetService(UrlConstant.isUrl());
        iServicePhone = NetManager.getNetService(UrlConstant.phoneUrl());
        iServiceEmail = NetManager.getNetService(UrlConstant.emailUrl());
        String currentI18N = LanguageUtil.getI18n();

        // emailNumber and phoneNumber are the same in both branches. Only the two project ids
        // differ between test/develop and production.
        if (isTest || isDevelop) {
            emailNumber = "35";
            emailProjectId = "8";
            phoneNumber = "1";
            phoneProjectId = "8";
        } else {
            emailNumber = "35";
            emailProjectId = "15";
            phoneNumber = "1";
            phoneProjectId = "15";
        }

        // An unmatched requestCode sends nothing and leaves the presenter without a callback.
        switch (requestCode) {
            /*体验码登录*/
            case 194:
                HashMap<String, Object> hashMap = new HashMap<>();
                // The trial code is taken from objs[0] as is, with no trimming or validation here.
                hashMap.put("code",objs[0]);
                netManager.netWork(iServiceTcode.V2TrialCodeLogin(hashMap), presenter, requestCode);
                break;
            /*体验码发送邮件*/
            case 191:
                JSONObject Json = new JSONObject();
                JSONArray jSONArray = new JSONArray();
                try {
                    jSONArray.put("体验码");
                    // Here countryCode and applicationId are sent as strings, whereas the SMS
                    // request below sends applicationId as an integer.
                    Json.put("countryCode", "86");
                    Json.put("applicationId", "1");
                    // The sender alias and the i18n value both follow the current language. Any
                    // locale containing "zh" gives zh_CN.
                    Json.put("fromAlias", LanguageUtil.checkLanguageZh()?"价值云":"ValueClouds");
                    Json.put("number", emailNumber);
                    Json.put("email", objs[0]);
                    Json.put("i18n", currentI18N.contains("zh")?"zh_CN":"en_US");
                    Json.put("projectId", emailProjectId);
                    Json.put("dto", jSONArray);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.V2sendEmail(body), presenter,requestCode);
                break;
            /*体验码发送短信*/
            case 190:
                HashMap<String, Object> map = new HashMap<>();
                // The country code is 86 when the language is Chinese and 1 otherwise, but i18n is
                // always zh_CN whatever the language.
                map.put("countryCode",LanguageUtil.checkLanguageZh()?"86":"1");
                map.put("applicationId",1);
                map.put("i18n","zh_CN");
                map.put("number",phoneNumber);
                map.put("phone",objs[0]);
                map.put("smsTypeId",14);
                map.put("projectId",phoneProjectId);
                netManager.netWork(iServicePhone.V2sendPhone(map), presenter,requestCode);
                break;
            /*检测输入的短信或邮件验证码是否正确*/
            case 189:
                HashMap<String, Object> m = new HashMap<>();
                // objs[0] is the code the user entered, whether it came by SMS or by email. The
                // same endpoint checks both kinds.
                m.put("check",objs[0]);
                netManager.netWork(iServiceTcode.V2checkPhoneOrEmail(m), presenter,requestCode);
                break;
            /*用户手机注册*/
            case 192:
                JSONObject jSON = new JSONObject();
                try {
                    // Expects objs as [phone, check code, display name]. smsNumber must match the
                    // number used when the SMS was sent in case 190.
                    jSON.put("phone", objs[0])
                            .put("checkCode", objs[1])
                            .put("name", objs[2])
                            .put("smsNumber", phoneNumber);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSON.toString());
                    netManager.netWork(iServiceTcode.V2registerByPhone(body), presenter, requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            /*用户邮箱注册*/
            case 193:
                JSONObject json = new JSONObject();
                try {
                    // Expects objs as [email, check code, display name]. smsNumber carries the
                    // email number used in case 191.
                    json.put("email", objs[0])
                            .put("checkCode", objs[1])
                            .put("name", objs[2])
                            .put("smsNumber", emailNumber);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
                    netManager.netWork(iServiceTcode.V2registerByEmail(body), presenter, requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            /*检测手机号或邮箱是否已被注册*/
            case 184:
                JSONObject jsonObject = new JSONObject();
                try {
                    // Expects objs as [email, phone]. This check goes through the trial login
                    // service, not the main one.
                    jsonObject.put("userEmail", objs[0])
                            .put("userPhone", objs[1]);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                    netManager.netWork(iServiceLogin.checkEmailOrPhone(body), presenter,requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Does nothing. Its parameters are named in the reverse order from SignUpModel's, which has no
     * effect because the body is empty.
     */
    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter presenter, Object[] objs) {

    }
}
