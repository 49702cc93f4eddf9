/*
 * Handles changing the account phone: code 9 requests an SMS code from the service at
 * UrlConstant.phoneUrl(), and code 47 submits that code with the new number to the isUrl() plus
 * Constants.PPR service. Both services are rebuilt on each getData, and other codes send nothing.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ReplacePhoneModel implements ICommonModel {


    private IService iService;
    private IService iServicePhone;
    private NetManager netManager = NetManager.getNetManager();

    @Override
    public void getData(Context context, int what, ICommonPresenter iCommonPresenter, Object[] objects) {

        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iServicePhone = NetManager.getNetService(UrlConstant.phoneUrl());

        switch (what) {

            case 47:
                HashMap<String, Object> map = new HashMap<>();
                // objects is code then phone; Gson turns the map into JSON such as
                // {"checkCode":"123","userPhone":"456"}, which MyUtil.getBody then wraps.
                map.put("checkCode", objects[0]);
                map.put("userPhone", objects[1]);
                RequestBody body_1 = MyUtil.getBody(new Gson().toJson(map));

                netManager.netWork(iService.ReplacePhoneNum(body_1), iCommonPresenter, what);
                break;

            case 9:
                String projectIdValue = "";

                // projectId is chosen per request, "15" when isUrl() equals Constants.Online and
                // "8" otherwise; it is a local here, unlike the fields used by the email models.
                if (UrlConstant.isUrl().equals(Constants.Online)) {

                    projectIdValue = "15";
                }else {
                    projectIdValue = "8";
                }

                HashMap<String, Object> meg_map = new HashMap<>();
                // objects is phone, countryCode, i18n at indices 0 to 2; smsTypeId here is 5,
                // where sign-up in RegistModel sends 2.
                meg_map.put("phone", objects[0]);
                meg_map.put("countryCode", objects[1]);
                meg_map.put("projectId", projectIdValue);
                meg_map.put("applicationId", 1);
                meg_map.put("i18n", objects[2]);
                meg_map.put("number",  "1");
                meg_map.put("smsTypeId", 5);


                netManager.netWork(iServicePhone.getPhoneCode(meg_map), iCommonPresenter, what);

                break;

        }

    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
