/*
 * Uploads the user's ordered list of shortcut functions. Tag 50 turns a list of MyFunctionInfo
 * into a JSON array of name and sort pairs, wraps it with the user id and a fixed zone, and posts
 * it as a JSON body through NetManager; other tags send nothing.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.datalibrary.MyFunctionInfo;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreModel implements ICommonModel{
    private NetManager netManager;
    private IService iService;

    public MoreModel() {
        netManager = NetManager.getNetManager();
        // getData overwrites this at its start, so requests use the service built there.
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int tag, ICommonPresenter presenter, Object... obj) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (tag){
            case 50:
                JSONObject json = new JSONObject();
                JSONArray appUserFunctionListDTO = new JSONArray();
                // obj[2] must be a List of MyFunctionInfo and obj[0] holds the user id; obj[1] is
                // not read. A null list throws NullPointerException at isEmpty.
                List<MyFunctionInfo> myFunctionInfoList= (List<MyFunctionInfo>) obj[2];
                // 列表为空时上传一个默认功能项
                if (myFunctionInfoList.isEmpty()){
                    try {
                        JSONObject object = new JSONObject();
                        object.put("functionName", "12");
                        object.put("sort", 0);
                        appUserFunctionListDTO.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    for (int i = 0; i < myFunctionInfoList.size(); i++) {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("functionName", myFunctionInfoList.get(i).functionName);
                            // sort is the position in the list, so [A, B] uploads A with sort 0
                            // and B with sort 1, and the saved order is the list order.
                            object.put("sort", i);
                            appUserFunctionListDTO.put(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // If a put fails, the exception is only printed and the partly built object is
                // still sent.
                try {
                    json.put("appUserFunctionListDTO", appUserFunctionListDTO)
                            .put("userId", obj[0])
                            .put("zoneId", "home");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body is built here with an explicit JSON media type instead of going through
                // MyUtil.getBody.
                final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON, json.toString());
                netManager.netWork(iService.upUserFun(body), presenter, tag);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int tag, int loadType, ICommonPresenter presenter, Object... obj) {

    }
}
