/*
 * Sends email verification codes, phone verification codes and account deletion requests, each
 * through a different service: the email and phone services come from their own URLs, and deletion
 * uses the base URL plus Constants.PPR. All three services and the projectId and number pair are
 * recomputed at the start of every getData call, before the switch picks the request. Other codes
 * send nothing.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogOutModel implements ICommonModel {
    private IService service;
    private IService iServicePhone,iServiceEmail;
    private NetManager netManager = NetManager.getNetManager();
    /**
     * Defaults only: both are overwritten on every getData call before any request is built, so
     * these initial values are never sent.
     */
    private String projectId="15",number="26";
    private RequestBody body;
    @Override
    public void getData(Context context, int requestCode, ICommonPresenter mi, Object[] args) {
    service = NetManager.getNetService(UrlConstant.isUrl()+Constants.PPR);
        iServicePhone = NetManager.getNetService(UrlConstant.phoneUrl());
        iServiceEmail = NetManager.getNetService(UrlConstant.emailUrl());
        String i18n = LanguageUtil.getI18n();
        // projectId and number follow the environment: when the base URL equals Constants.Online
        // they are "15" and "26", otherwise "8" and "30".
        if (UrlConstant.isUrl().equals(Constants.Online)){
            projectId="15";
            number="26";
        }else {
            projectId="8";
            number="30";

        }
        switch (requestCode) {
            case 8:
                // The sent flag is saved before the body is built or the request goes out, so it
                // is set even if the request later fails.
                SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SEND_EMAIL,true);//true的时候代表已发送注册邮箱验证码
                JSONObject object = new JSONObject();
                JSONArray params = new JSONArray();
                try {
                    params.put("注册");
                    object.put("projectId",projectId);
                    object.put("countryCode","86");
                    object.put("applicationId","1");
                    object.put("emsCode","LuminousPowerRegister");//发送邮箱的模板
                    object.put("number",number);
                    // The email comes from args[0] and the language from args[2]; args[1] is not
                    // read here, but the array must still hold three elements.
                    object.put("email",args[0]);
                    object.put("i18n",args[2]);
                    object.put("dto",params);
                    body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.getEmailCode(body), mi, requestCode);
                break;
            case 9:
                //发送手机验证码接口
                Map<String, Object> params_LJB = new HashMap<>();
                // args[0] is the phone number and args[1] the country code. The language comes
                // from LanguageUtil rather than from args, and number is always "1" here instead
                // of the environment-dependent field.
                params_LJB.put("countryCode",args[1]);
                params_LJB.put("applicationId",1);
                params_LJB.put("i18n",i18n);
                params_LJB.put("projectId",projectId);//根据不同环境选择
                params_LJB.put("number","1");
                params_LJB.put("phone",args[0]);
                params_LJB.put("smsTypeId",9);
                netManager.netWork(iServicePhone.getPhoneCode(params_LJB), mi, requestCode);
                break;
            case 56:
                // userId and password from args[0] and args[1] are serialized with Gson and
                // wrapped by MyUtil.getBody into the body for the deletion call.
                Map<String, Object> emailParams_ = new HashMap<>();
                emailParams_.put("userId",args[0]);
                emailParams_.put("password",args[1]);
                Gson emailGson_ = new Gson();
                String strEntity_ = emailGson_.toJson(emailParams_);
                RequestBody body_ = MyUtil.getBody(strEntity_);
                netManager.netWork(service.DeleteUser(body_), mi, requestCode);
                break;

        }
    }
    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter mi, Object[] args) {

    }
}
