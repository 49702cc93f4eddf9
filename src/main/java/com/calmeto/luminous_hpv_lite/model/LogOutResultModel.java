/*
 * Sends account logout and device-token removal requests. Both services are resolved at the start
 * of every getData call: logout goes to the base URL plus Constants.PPR, and token removal goes to
 * the base URL itself. Other codes send nothing, and the load-type entry point is empty.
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
import com.selrivia.frame10.localApi.BaseQueryMap;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LogOutResultModel implements ICommonModel {
    private IService iService,service;
    private NetManager netManager = NetManager.getNetManager();
    @Override
    public void getData(Context context, int requestCode, ICommonPresenter mi, Object[] args) {
        service = NetManager.getNetService(UrlConstant.isUrl()+Constants.PPR);
        iService = NetManager.getNetService(UrlConstant.isUrl());

        switch (requestCode) {
            case 57:
                // The userId from args[0] is serialized with Gson and wrapped by MyUtil.getBody
                // into a JSON body.
                Map<String, Object> emailParams_ = new HashMap<>();
                emailParams_.put("userId",args[0]);
                Gson emailGson_ = new Gson();
                String strEntity_ = emailGson_.toJson(emailParams_);
                RequestBody body_ = MyUtil.getBody(strEntity_);
                netManager.netWork(service.LogOutUser(body_), mi, requestCode);
                break;
            case 220:
                // Sent as query parameters: userId from args[0], the device token from args[1],
                // and appType fixed at 1.
                BaseQueryMap baseQueryMap_ = new BaseQueryMap()
                        .add("userId", args[0])
                        .add("appType", 1)
                        .add("deviceToken", args[1]);
                netManager.netWork(iService.deleteDeviceToken(baseQueryMap_), mi,
                        requestCode);
                break;

        }
    }
    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter mi, Object[] args) {

    }
}
