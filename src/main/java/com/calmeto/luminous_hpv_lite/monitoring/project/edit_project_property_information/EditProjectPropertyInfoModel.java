/*
 * Turns the save request into a network call. For request code 82 it serializes the first argument
 * to JSON with Gson, wraps it through MyUtil.getBody and passes the update call, the presenter and
 * the code to NetManager.netWork. Other codes and the load-type variant do nothing.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import okhttp3.RequestBody;

public class EditProjectPropertyInfoModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, final int reqNum, ICommonPresenter iCommonPresenter, Object... objs) {
        // The service is fetched again on every call, chosen by UrlConstant.isUrl(), so it
        // replaces the field's initial value.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        if (82 == reqNum) {//更新项目资产信息
            // objs[0] is the bean the activity filled on save; its fields become the JSON keys.
            String mAreaData = new Gson().toJson(objs[0]);
            RequestBody body = MyUtil.getBody(mAreaData);
            netManager.netWork(iService.updateProjectDetailsPropertyInfoPPrBody(body), iCommonPresenter, reqNum);
        }
    }

    @Override
    public void getDataWithLoadType(Context context, final int reqNum, int loadType, ICommonPresenter iCommonPresenter, Object... objs) {

    }
}
