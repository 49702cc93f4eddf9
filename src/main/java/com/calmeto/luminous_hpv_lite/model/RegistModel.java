/*
 * Drives sign-up: requesting an SMS or email verification code and registering with a phone or
 * email plus that code. Each getData first builds three services (isUrl() plus Constants.PPR,
 * PHONE and EMAIL) and resets projectId and number from whether isUrl() equals Constants.Online,
 * so those fields match the current environment before any case uses them. Registration bodies are
 * assembled through JsonUtil's static add and getBody calls, while code requests use a map or a
 * hand-built JSONObject.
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

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistModel implements ICommonModel {

    private NetManager netManager= NetManager.getNetManager();
    private IService iService;
    private IService iServicePhone;
    private IService iServiceEmail;

    /**
     * Only assigned inside case 8 and kept between calls.
     */
    private RequestBody body;
    /**
     * The defaults match the Online branch below, but getData overwrites both before every
     * request, so these initial values are never sent.
     */
    private String projectId="15";
    private String number="26";

    @Override
    public void getData(Context context, int what, ICommonPresenter iCommonPresenter, Object[] objects) {

        iService = NetManager.getNetService(UrlConstant.isUrl()+ Constants.PPR);
        iServicePhone=NetManager.getNetService(UrlConstant.isUrl()+Constants.PHONE);
        iServiceEmail=NetManager.getNetService(UrlConstant.isUrl()+Constants.EMAIL);

        if (UrlConstant.isUrl().equals(Constants.Online)) {
            projectId="15";
            number="26";
        } else {
            projectId="8";
            number="30";
        }

        switch (what) {
            case 10:

                // JsonUtil is filled through static calls and read by getBody below, so every add
                // must come before getBody; objects is phone, code, password at indices 0 to 2.
                JsonUtil.add("checkCode", objects[1]);
                JsonUtil.add("userPhone", objects[0]);
                // userEmail is added explicitly as null for phone sign-up, mirroring case 20 where
                // userPhone is null.
                JsonUtil.add("userEmail", null);
                JsonUtil.add("password", objects[2]);
                JsonUtil.add("smsNumber", "1");
                JsonUtil.add("projectCode", "IOT");

                RequestBody bodyInfo = JsonUtil.getBody();

                netManager.netWork(iService.getRegisterPhone(bodyInfo), iCommonPresenter, what);
                break;

                case 9:
                HashMap<String, Object> meg_map = new HashMap<>();
                // objects is phone, countryCode, i18n at indices 0 to 2; projectId comes from the
                // environment check above, e.g. "15" when isUrl() equals Constants.Online.
                meg_map.put("countryCode", objects[1]);
                meg_map.put("applicationId", 1);
                meg_map.put("i18n", objects[2]);
                meg_map.put("number", "1");
                meg_map.put("phone", objects[0]);
                meg_map.put("smsTypeId", 2);
                meg_map.put("projectId", projectId);

                netManager.netWork(iServicePhone.getPhoneCode(meg_map), iCommonPresenter, what);

                break;

                case 8:
                    // The flag is stored before the request is sent, so it is true even if the
                    // email call later fails.
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SEND_EMAIL, true);
                    JSONObject jsonObject = new JSONObject();
                    JSONArray array = new JSONArray();
                    try {
                        array .put("注册");

                        jsonObject.put("countryCode","86");
                        jsonObject.put("applicationId","1");
                        jsonObject.put("fromAlias","价值云");// 指定邮件显示名称
                        // number and projectId come from the environment check, e.g. "8" and "30"
                        // when not Online; objects[0] is the email and objects[2] the i18n value,
                        // while objects[1] is not read.
                        jsonObject.put("number",number);
                        jsonObject.put("email",objects[0]);

                        jsonObject.put("i18n",objects[2]);
                        jsonObject.put("projectId",projectId);

                        jsonObject.put("dto",array);
                        body = RequestBody.create(MediaType.parse("application/json; " +
                                "charset=utf-8"), jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    netManager.netWork(iServiceEmail.getEmailCode(body), iCommonPresenter, what);
                    break;

            case 20:

                // Email sign-up mirrors case 10, with the email at objects[0], the code at
                // objects[1] and the password at objects[2].
                JsonUtil.add("checkCode", objects[1]);
                JsonUtil.add("userPhone", null);
                JsonUtil.add("userEmail", objects[0]);
                JsonUtil.add("password",objects[2]);
                JsonUtil.add("smsNumber", "1");
                JsonUtil.add("projectCode", "IOT");
                RequestBody bodyEmail = JsonUtil.getBody();

                netManager.netWork(iService.getRegisterEmail(bodyEmail), iCommonPresenter, what);

                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
