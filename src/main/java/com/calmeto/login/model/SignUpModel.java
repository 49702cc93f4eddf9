/*
 * Sends the sign-up requests: sending a phone or email code, registering by phone or by email, and
 * checking whether an email or phone is already registered. Each getData call first builds three
 * services (the main API, the SMS service and the email service). It then picks the number and
 * project id values by comparing the base URL against the known servers. Finally it switches on
 * requestCode to build a JSON body or a parameter map, and hands the call to NetManager.netWork
 * together with the presenter and the same requestCode, so the presenter can tell which request a
 * reply belongs to.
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
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpModel implements ICommonModel {
    private RequestBody body;
    private NetManager netManager = NetManager.getNetManager();
    /**
     * The main, SMS and email services. All three are rebuilt at the start of every getData call,
     * so a change of base URL takes effect on the next request.
     */
    private IService iService, iServicePhone,iServiceEmail;
    /**
     * Number and project-id values sent with code and registration requests. They are set per call
     * from the server selection below, not in the constructor.
     */
    private String phoneNumber, emailNumber;
    private String emailProjectId, phoneProjectId;

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] objs) {
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iServicePhone = NetManager.getNetService(UrlConstant.phoneUrl());
        iServiceEmail = NetManager.getNetService(UrlConstant.emailUrl());
        String currentI18N = LanguageUtil.getI18n();
        // If the base URL matches none of the three servers, these four fields keep the values
        // from the previous call, or stay null on the first call.
        if (UrlConstant.isUrl().equals(Constants.Online)) {
            emailProjectId = "15";
            emailNumber = "26";
            phoneNumber = "1";
            phoneProjectId = "15";
        } else if (UrlConstant.isUrl().equals(Constants.TestServer)) {
            emailProjectId = "8";
            emailNumber = "35";
            phoneNumber = "1";
            phoneProjectId = "8";
        } else if (UrlConstant.isUrl().equals(Constants.DevelopServer)) {
            emailProjectId = "8";
            emailNumber = "35";
            phoneNumber = "1";
            phoneProjectId = "8";
        }

        // A requestCode that matches no case sends nothing and never calls back the presenter.
        switch (requestCode) {
            /*注册*/
            case 105:
                JSONObject jSON = new JSONObject();
                try {
                    // Expects objs as [phone, check code, password]. smsNumber repeats the phone
                    // number value, matching what case 9 sent with the SMS code.
                    jSON.put("checkCode", objs[1])
                            .put("userPhone", objs[0])
                            .put("password", objs[2])
                            .put("smsNumber", phoneNumber)
                            .put("projectCode", "IOT")
                            .put("timeZone", DateUtil.getSystemTimeZone());
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSON.toString());
                    netManager.netWork(iService.RegisterPhone(body), presenter,requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            /*手机注册 发送短信*/
            case 9:
                HashMap<String,Object> map = new HashMap<>();
                map.put("countryCode",86);
                map.put("applicationId",1);
                // Any locale containing "zh" maps to zh_CN and everything else to en_US: for
                // example "zh_TW" becomes zh_CN and "fr" becomes en_US.
                map.put("i18n",currentI18N.contains("zh")?"zh_CN":"en_US");
                map.put("number",phoneNumber);
                // Only objs[0], the phone, is read here. The country code is fixed at 86 above.
                map.put("phone",objs[0]);
                map.put("smsTypeId",2);
                map.put("projectId",phoneProjectId);
                netManager.netWork(iServicePhone.getPhoneCode(map),presenter,requestCode);
                break;
            /*邮箱注册 发送邮件*/
            case 8:
                // The flag is stored before the request is built or sent, so it is true even if
                // sending the email later fails.
                SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SEND_EMAIL,true);
                JSONObject Json = new JSONObject();
                JSONArray jSONArray = new JSONArray();
                try {
                    // The dto array carries a single label string for the email template.
                    jSONArray.put("注册");
                    Json.put("countryCode",86);
                    Json.put("applicationId", 1);
                    Json.put("fromAlias","价值云");
                    Json.put("number",emailNumber);
                    // Only objs[0], the email address, is read for this request.
                    Json.put("email", objs[0]);
                    Json.put("emsCode", "LuminousPowerRegister");
                    Json.put("projectId", emailProjectId);
                    Json.put("dto", jSONArray);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.getEmailCode(body), presenter,requestCode);
                break;
            /*邮箱注册*/
            case 106:
                JSONObject json = new JSONObject();
                try {
                    // Expects objs as [email, check code, password]. smsNumber takes the email
                    // number, matching what case 8 sent with the email code.
                    json.put("checkCode", objs[1])
                            .put("userEmail", objs[0])
                            .put("password", objs[2])
                            .put("smsNumber", emailNumber)
                            .put("projectCode", "IOT")
                            .put("timeZone", DateUtil.getSystemTimeZone());
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
                    netManager.netWork(iService.RegisterEmail(body), presenter,requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            /*检测手机号或邮箱是否已被注册*/
            case 184:
                JSONObject jsonObject = new JSONObject();
                try {
                    // Expects objs as [email, phone]. Both keys are always sent, even when one of
                    // them is meant to be blank.
                    jsonObject.put("userEmail", objs[0])
                            .put("userPhone", objs[1]);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                    netManager.netWork(iService.checkEmailOrPhone(body),presenter,requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Does nothing, so callers that pass a load type get no request.
     */
    @Override
    public void getDataWithLoadType(Context context, int loadType, int requestCode, ICommonPresenter presenter, Object[] objs) {

    }
}
