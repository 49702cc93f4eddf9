/*
 * Builds and dispatches the login-side requests: account login by password or check code,
 * trial-code login, user lookups, permission and project-list queries, device-token registration,
 * and two fixed notice and advert queries. Each getData call fetches two services again from the
 * current base URL, one plain and one with the Constants.PPR suffix. It then switches on the type
 * code to build a JSON body or a parameter map from params. Every request goes through
 * NetManager.netWork with the presenter and the same type, so the type is how the presenter tells
 * replies apart. getDataWithLoadType is empty.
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    /**
     * Starts as the shared default service and is replaced by a service for the current base URL
     * at the top of every getData call.
     */
    private IService iService = NetManager.mIService;
    /**
     * Service on the base URL plus Constants.PPR; cases 100 (login) and 55 (delete-status check)
     * use it.
     */
    private IService advert;

    @Override
    public void getData(Context context, int type, ICommonPresenter iCommonPresenter, Object... params) {
        advert = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iService = NetManager.getNetService(UrlConstant.isUrl());


        switch (type) {

            // params must hold three entries: account, password and check code. Either of the last
            // two may be null, and its key is then left out, so one case serves both password and
            // code login. Example: {"user", null, "1234"} gives a body with account, checkCode and
            // project only.
            case 100:// 接口使用者为  checkcode登录
                try {
                    JSONObject data2 = new JSONObject();
                    data2.put("account", params[0]);
                    if (params[1] != null) {
                        data2.put("password", params[1]);
                    }
                    if (params[2] != null) {
                        data2.put("checkCode", params[2]);
                    }
                    data2.put("project", "IOT");
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data2.toString());
                    netManager.netWork(advert.V2Login(body), iCommonPresenter, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 195:
                HashMap<String, Object> params5 = new HashMap<>();
                params5.put("pn", params[0]);
                netManager.netWork(iService.getUserAccountByPN(params5), iCommonPresenter, type);
                break;
            case 10000:
                // Gson turns the BaseQueryMap into the JSON text of the body, instead of a
                // JSONObject as in the other cases.
                BaseQueryMap baseQueryMap = new BaseQueryMap()
                        .add("projectCode", "IOT")
                        .add("userId", params[0]);
                Gson gson = new Gson();
                String json = gson.toJson(baseQueryMap);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                netManager.netWork(iService.getPermission(requestBody), iCommonPresenter, type);
                break;
            case 99://获取用户信息
                JSONObject jsonObject2 = new JSONObject();
                try {
                    jsonObject2.put("id", params[0]);
                } catch (JSONException e) {
                    // Unlike the other cases, a JSONException here is rethrown unchecked and ends
                    // the call instead of being printed and skipped.
                    throw new RuntimeException(e);
                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject2.toString());
                netManager.netWork(iService.getUserInfo(body), iCommonPresenter, type);
                break;
            case 198:
                try {
                    JSONObject jsonData = new JSONObject();
                    // Expects alias, device token and user id in params[0], [1] and [2]. The catch
                    // takes any Exception, so a short params array is also just printed and no
                    // request is sent.
                    jsonData.put("alias", params[0]);
                    jsonData.put("aliasType", "android0000");
                    jsonData.put("appId", "android0000");
                    jsonData.put("appType", 1);
                    jsonData.put("deviceToken", params[1]);
                    jsonData.put("status", 1);
                    jsonData.put("userId", params[2]);
                    RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData.toString());
                    netManager.netWork(iService.saveDeviceToken(body1), iCommonPresenter, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 188:
                Map<String, Object> sysNoticeBody =new HashMap<>();
                sysNoticeBody.put("android", "android0000");
                // These two requests pass an extra 0 to netWork, unlike the other cases, and send
                // a fixed map without reading params.
                netManager.netWork(iService.newAndroidSysNotice(sysNoticeBody), iCommonPresenter, type, 0);
                break;
            case 187:
                Map<String, Object> advertisingBody =new HashMap<>();
                advertisingBody.put("android", "android0000");
                netManager.netWork(iService.newAndroidAdvertisingPublish(advertisingBody), iCommonPresenter, type, 0);
                break;
            case 55:
                try {
                    JSONObject jsonData = new JSONObject();
                    jsonData.put("userId", params[0]);
                    RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData.toString());
                    netManager.netWork(advert.CheckUserDeleteStatus(body1), iCommonPresenter, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 194://试用码登录使用
                HashMap<String, Object> params3 = new HashMap();
                params3.put("code", params[0]);
                netManager.netWork(iService.V2TrialCodeLogin(params3), iCommonPresenter, type);
                break;
            case 61://获取项目列表
                // JsonUtil collects the pairs through static add calls. getBody must come after
                // all five adds so that each pair ends up in the body.
                JsonUtil.add("businessId", 0);//构建请求JsonbBody,把键值对放进集合当中
                JsonUtil.add("isShow", true);
                JsonUtil.add("itemStatus", 0);
                JsonUtil.add("itemType", 0);
                JsonUtil.add("parentId", 0);
                RequestBody body2 = JsonUtil.getBody();
                netManager.netWork(iService.NewNewRequestProject(body2), iCommonPresenter, type);
                break;
            case 114://企业版单独的新项目列表
                // String.valueOf turns a null params[0] into the text null rather than throwing.
                netManager.netWork(iService.getItemListByUserIdPPrBody(String.valueOf(params[0])), iCommonPresenter, type);
                break;
            case 62://企业版新项目下是否有二级项目
                HashMap<String, Object> params4 = new HashMap<>();
                params4.put("userId", params[0]);
                netManager.netWork(iService.isHasItemPPrBody(params4), iCommonPresenter, type);
                break;

        }
    }


    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter iCommonPresenter, Object... params) {

    }
}
