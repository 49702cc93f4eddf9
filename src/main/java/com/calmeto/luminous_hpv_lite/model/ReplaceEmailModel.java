/*
 * Handles changing the account email: code 8 asks for a verification email and code 48 submits
 * that code with the new address. Both services are rebuilt on each call, the main one from
 * isUrl() plus Constants.PPR and the email one from UrlConstant.emailUrl(), and projectId and
 * number are reset from whether isUrl() equals Constants.Online before the switch runs.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplaceEmailModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();
    private IService iService;
    private IService iServiceEmail;

    private RequestBody body;
    private String projectId = "15";
    private String number = "26";

    @Override
    public void getData(Context context, int what, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iServiceEmail = NetManager.getNetService(UrlConstant.emailUrl());

        if (UrlConstant.isUrl().equals(Constants.Online)) {
            projectId = "15";
            number = "26";
        }else{
            projectId="8";
            number="30";
        }


        switch (what) {

            case 48:

                // The argument order is code first, then email (objects[0], objects[1]), the
                // reverse of email sign-up in RegistModel; every JsonUtil add must come before
                // getBody.
                JsonUtil.add("checkCode", objects[0]);
                JsonUtil.add("userEmail", objects[1]);
                JsonUtil.add("smsNumber", "25");

                RequestBody bodyInfo = JsonUtil.getBody();

                netManager.netWork(iService.ReplaceEmailNum(bodyInfo), iCommonPresenter, what);
                break;

            case 8:
                // Stored before the request, so it stays true whether or not the call succeeds.
                SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SEND_EMAIL, true);
                JSONObject jsonObject = new JSONObject();
                JSONArray array = new JSONArray();
                try {
                    array.put("绑定邮箱");
                    // Only objects[0], the email, comes from the caller; projectId and number
                    // follow the environment, e.g. "15" and "26" for Online, and unlike sign-up no
                    // i18n value is sent.
                    jsonObject.put("projectId", projectId);
                    jsonObject.put("countryCode", "86");
                    jsonObject.put("applicationId", "1");
                    jsonObject.put("number", number);
                    jsonObject.put("email", objects[0]);
                    jsonObject.put("emsCode", "LuminousPowerBind");
                    jsonObject.put("dto", array);
                    body = RequestBody.create(MediaType.parse("application/json; " +
                            "charset=utf-8"), jsonObject.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.getEmailCode(body), iCommonPresenter, what);
                break;

        }

    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
