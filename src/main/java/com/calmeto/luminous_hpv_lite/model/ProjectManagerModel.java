/*
 * Queries the status of projects. In `getData`, case 27 wraps the project ids in `parms[0]` as
 * `pids` in a JSON body and posts it to `ProjectStatus` on the base-URL service. The service is
 * rebuilt on every call before the switch.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectManagerModel implements ICommonModel {

    private NetManager manager;
    private IService iService;

    public ProjectManagerModel(){
        manager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter callBack,Object[] parms) {
        //根据url,建立连接获得对应的Service
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (type){
            case 27:
                JSONObject jsonObjectS = new JSONObject();
                // If `put` throws, the error is printed and the body becomes "{}", which is still
                // sent. `org.json` stores a null `parms[0]` as an absent key.
                try { jsonObjectS.put("pids", parms[0]); } catch (JSONException e) { e.printStackTrace(); }
                //最终转成okhttp的请求体body参数
                RequestBody body4 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObjectS.toString());
                manager.netWork(iService.ProjectStatus(body4),callBack,type);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType,ICommonPresenter callBack,Object[] parms  ) {
        //根据url,建立连接获得对应的Service
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (type){
            case 30:
                JsonUtil.add("current", parms[0]);
                JsonUtil.add("size", 15);
                JsonUtil.add("parentId", 0);
                JsonUtil.getBody();
                break;
        }
    }
}
