/*
 * Turns request codes from the presenter into network calls for the project basic-information
 * screen. Each getData call first refreshes the service for the current base-URL setting. It then
 * builds the call for the code and hands it to the shared NetManager with the presenter and the
 * same code, so the result comes back tagged with that code. The language tag from LanguageUtil
 * goes with every list lookup.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_basic_information;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.LanguageUtil;

import okhttp3.RequestBody;

public class EditProjectBasicInfoModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    /**
     * Starting value only; getData replaces it on every call.
     */
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter iCommonPresenter, Object[] objects) {
        // Re-fetched on each request so a change of the base-URL choice takes effect on the next
        // call.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        String i18n = LanguageUtil.getI18n();
        RequestBody requestBody = null;
        switch (requestCode) {
            case 83://提交
                // The first argument is serialized to JSON and sent as the request body, so its
                // field names become the JSON keys.
                requestBody = MyUtil.getBody(new Gson().toJson(objects[0]));
                netManager.netWork(iService.getUpdateProjectBasicInfoPPrBody(requestBody), iCommonPresenter, requestCode);
                break;
            //世界国家列表
            case 199:
                netManager.netWork(iService.getAllCountry(i18n), iCommonPresenter, requestCode);
                break;
            //省份列表
            case 200:
                // objects[0] must be an Integer id; any other type throws on the cast before a
                // request is made.
                netManager.netWork(iService.getAllProvince((Integer) objects[0], i18n), iCommonPresenter, requestCode);
                break;
            //城市列表
            case 201:
                netManager.netWork(iService.getAllCity((Integer) objects[0], i18n), iCommonPresenter, requestCode);
                break;
            case 202:
                netManager.netWork(iService.getAllCity((Integer) objects[0], i18n), iCommonPresenter, requestCode);
                break;
            // Unknown codes send nothing, so the presenter gets no callback for them.
            default:

                break;
        }
    }

    /**
     * Empty: calls that pass a load type issue no request.
     */
    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
