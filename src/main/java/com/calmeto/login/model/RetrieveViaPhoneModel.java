/*
 * Handles recovery and login by phone: requesting an SMS code, verifying it, and logging in with
 * it. It also makes the same follow-up lookups as the email model: user info, permissions,
 * projects and delete status. Each getData call rebuilds the phone, base and PPR-suffixed services
 * from the current UrlConstant values and sets the environment's project id before switching on
 * the type code. Unlike ForgetPwdModel, the SMS service comes from UrlConstant.phoneUrl rather
 * than v2phoneUrl, and the caller supplies the country code and SMS type. Each reply goes to the
 * presenter tagged with the same type.
 */
package com.calmeto.login.model;

import android.content.Context;

import com.google.gson.Gson;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;
import com.selrivia.frame10.util.JsonUtil;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrieveViaPhoneModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService;
    private IService iServicePhone;
    /**
     * Overwritten per environment on every getData call before any case runs.
     */
    private String projectId = "15";
    private String number = "26";
    private IService advert;

    @Override
    public void getData(Context context, int type, ICommonPresenter iCommonPresenter, Object... params) {
        iServicePhone = NetManager.getNetService(UrlConstant.phoneUrl());
        iService = NetManager.getNetService(UrlConstant.isUrl());
        advert = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        String i18n = LanguageUtil.getI18n();
        // Online gets projectId 15; every other URL, test or not, gets 8.
        if (UrlConstant.isUrl().equals(Constants.Online)) {//线上环境
            projectId = "15";
            number = "26";
        } else {//测试环境或其它
            projectId = "8";
            number = "30";
        }
        switch (type) {
            case 55:
                try {
                    JSONObject jsonData = new JSONObject();
                    // A short params array throws inside the try and is caught by the broad catch,
                    // so it is printed and no request is sent.
                    jsonData.put("userId", params[0]);
                    RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData.toString());
                    netManager.netWork(advert.CheckUserDeleteStatus(body1), iCommonPresenter, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 102:
                JSONObject data = new JSONObject();
                try {
                    // params are phone, check code and country code; number is fixed at "1", not
                    // the environment value.
                    data.put("phone", params[0]).put("number", "1").put("checkCode", params[1]).put("countryCode", params[2]);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
                    netManager.netWork(iService.V2CheckIdViaPhone(body), iCommonPresenter, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 101:
                // The caller passes phone, country code and SMS type id in that order, where
                // ForgetPwdModel fixes country code 86 and type 4.
                HashMap<String, Object> params2 = new HashMap();
                params2.put("phone", params[0]);
                params2.put("countryCode", params[1]);
                params2.put("i18n", i18n);
                params2.put("number", "1");
                params2.put("applicationId", "1");
                params2.put("smsTypeId", params[2]);
                // The only request here that carries the environment project id: 15 online, 8
                // elsewhere.
                params2.put("projectId", projectId);
                netManager.netWork(iServicePhone.V2ForgetPwdSMS(params2), iCommonPresenter, type);
                break;
            case 1001://使用者为接口  checkcode登录
                JSONObject jsonObject2 = new JSONObject();
                try {
                    // Sends a fixed smsNumber of "1", while the email login sends the environment
                    // number.
                    jsonObject2.put("userPhone", params[0]).put("checkCode", params[1]).put("smsNumber", "1").put("project", "IOT").put("countryCode", params[2]);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject2.toString());
                    netManager.netWork(iService.V2PhoneLogin(body), iCommonPresenter, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 99://获取用户信息
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", params[0]);
                } catch (JSONException e) {
                    // Rethrown unchecked, unlike the other cases, which print and continue.
                    throw new RuntimeException(e);
                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                netManager.netWork(iService.getUserInfo(body), iCommonPresenter, type);
                break;
            case 10000:
                BaseQueryMap baseQueryMap = new BaseQueryMap()
                        .add("projectCode", "IOT")
                        .add("userId", params[0]);
                Gson gson = new Gson();
                String json = gson.toJson(baseQueryMap);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                netManager.netWork(iService.getPermission(requestBody), iCommonPresenter, type);
                break;
            case 61://获取项目列表
                // JsonUtil stages the pairs through static calls; getBody must run after every
                // add.
                JsonUtil.add("businessId", 0);//构建请求JsonbBody,把键值对放进集合当中
                JsonUtil.add("isShow", true);
                JsonUtil.add("itemStatus", 0);
                JsonUtil.add("itemType", 0);
                JsonUtil.add("parentId", 0);
                RequestBody body2 = JsonUtil.getBody();
                netManager.netWork(iService.NewNewRequestProject(body2), iCommonPresenter, type);
                break;
            case 114://企业版单独的新项目列表
                // String.valueOf gives the text null for a null id rather than throwing.
                netManager.netWork(iService.getItemListByUserIdPPrBody(String.valueOf(params[0])), iCommonPresenter, type);
                break;
            case 62://企业版新项目下是否有二级项目
                Map<String, Object> params1 = new HashMap<>();
                params1.put("userId", params[0]);
                netManager.netWork(iService.isHasItemPPrBody(params1), iCommonPresenter, type);
                break;
        }
    }


    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter iCommonPresenter, Object... params) {

    }
}
