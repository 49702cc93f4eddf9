/*
 * Handles account recovery and login by email: sending an email code, verifying it, logging in
 * with it, then fetching user info, permissions and project lists, plus a delete-status check.
 * Each getData call rebuilds three services from the current URLs: base, email and PPR-suffixed.
 * It then sets the environment's template number and project id and switches on the type code to
 * build the request from params. Replies reach the presenter through NetManager.netWork tagged
 * with the type.
 */
package com.calmeto.login.model;

import android.content.Context;

import com.google.gson.Gson;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;
import com.selrivia.frame10.util.JsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RetrieveViaEmailModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    /**
     * The defaults equal the online branch below and are overwritten on every getData call before
     * any case reads them.
     */
    private String projectId = "15";
    private String number = "26";
    private IService iServiceEmail;
    private IService advert;

    @Override
    public void getData(Context context, int Type, ICommonPresenter iCommonPresenter, Object... params) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        iServiceEmail = NetManager.getNetService(UrlConstant.emailUrl());
        advert = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        SharedPrefrenceUtils.getString(SpConfig.LANGUAGE_MARK, Locale.CHINA.toString());
        // Only the online URL gets 15 and 26; test, development and any other URL share 8 and 30.
        if (UrlConstant.isUrl().equals(Constants.Online)) {//线上环境
            projectId = "15";
            number = "26";
        } else {//测试环境或其它
            projectId = "8";
            number = "30";
        }
        switch (Type) {
            case 55:
                try {
                    JSONObject jsonData = new JSONObject();
                    jsonData.put("userId", params[0]);
                    RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData.toString());
                    netManager.netWork(advert.CheckUserDeleteStatus(body1), iCommonPresenter, Type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1002://使用者用户为接口  checkcode登录
                JSONObject jsonObject2 = new JSONObject();
                try {
                    // smsNumber carries the same environment number that case 8 sends as the email
                    // template number: 26 online and 30 otherwise.
                    jsonObject2.put("userEmail", params[0]).put("checkCode", params[1]).put("project", "IOT").put("smsNumber", number);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject2.toString());
                    netManager.netWork(iService.V2EmailLogin(body), iCommonPresenter, Type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 104:
                JSONObject data = new JSONObject();
                try {
                    // Verification sends a fixed number "1" rather than the environment value used
                    // by login.
                    data.put("email", params[0]).put("number", "1").put("checkCode", params[1]);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
                    netManager.netWork(iService.V2CheckIdViaEmail(body), iCommonPresenter, Type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                // Stored before the body is built, so the flag is set even when building fails.
                SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SEND_EMAIL, true);
                JSONObject jsonObject = new JSONObject();
                JSONArray dtoArr = new JSONArray();
                // Starts as null so it is assigned on every path after the try; on JSONException
                // getEmailCode receives null.
                RequestBody body1 = null;
                try {
                    dtoArr.put("验证身份");
                    // Country code and application id are sent as strings here, while
                    // ForgetPwdModel's email request sends them as numbers.
                    jsonObject.put("countryCode", "86");
                    jsonObject.put("applicationId", "1");
                    jsonObject.put("fromAlias", "价值云");
                    jsonObject.put("number", number);//使用哪个邮件模板发送
                    jsonObject.put("email", params[0]);
                    // Uses a different template code from ForgetPwdModel's email request, which
                    // sends LuminousPowerFindpw.
                    jsonObject.put("emsCode", "LuminousPowerLogin");//模板code
                    jsonObject.put("projectId", projectId);//哪个项目创建的代码
                    jsonObject.put("dto", dtoArr);
                    body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.getEmailCode(body1), iCommonPresenter, Type);
                break;
            case 99://获取用户信息
                JSONObject jsonObject3 = new JSONObject();
                try {
                    jsonObject3.put("id", params[0]);
                } catch (JSONException e) {
                    // A JSON failure here is rethrown unchecked instead of being printed like in
                    // the other cases.
                    throw new RuntimeException(e);
                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject3.toString());
                netManager.netWork(iService.getUserInfo(body), iCommonPresenter, Type);
                break;
            case 10000:
                BaseQueryMap baseQueryMap = new BaseQueryMap()
                        .add("projectCode", "IOT")
                        .add("userId", params[0]);
                Gson gson = new Gson();
                String json = gson.toJson(baseQueryMap);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                netManager.netWork(iService.getPermission(requestBody), iCommonPresenter, Type);
                break;
            case 61://获取项目列表
                // Pairs build up in JsonUtil through static calls; getBody must follow all five
                // adds to include them.
                JsonUtil.add("businessId", 0);//构建请求JsonbBody,把键值对放进集合当中
                JsonUtil.add("isShow", true);
                JsonUtil.add("itemStatus", 0);
                JsonUtil.add("itemType", 0);
                JsonUtil.add("parentId", 0);
                RequestBody body2 = JsonUtil.getBody();
                netManager.netWork(iService.NewNewRequestProject(body2), iCommonPresenter, Type);

                break;
            case 114://企业版单独的新项目列表
                // String.valueOf turns a null id into the text null instead of throwing.
                netManager.netWork(iService.getItemListByUserIdPPrBody(String.valueOf(params[0])), iCommonPresenter, Type);
                break;
            case 62://企业版新项目下是否有二级项目
                Map<String, Object> params1 = new HashMap<>();
                params1.put("userId", params[0]);
                netManager.netWork(iService.isHasItemPPrBody(params1), iCommonPresenter, Type);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter iCommonPresenter, Object... params) {

    }
}
