/*
 * Loads the project list and project status. `getDataWithLoadType`, case 1, requests one page of
 * 15 projects under the saved parent id and passes `loadType` on for the paged reply. `getData`,
 * case 27, posts a JSON body of project ids for their status. The service is rebuilt from the base
 * URL on every call. The parent id comes from SharedPreferences through `getParentId`.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;
import android.util.Log;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.MyJsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectModel implements ICommonModel {

    private NetManager manager;
    private IService iService;

    public ProjectModel(){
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
                // On a `JSONException` the trace is printed and "{}" is posted anyway.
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
            case 1:
                // The parent id goes into the body built by `MyJsonUtil`, and the paging values go
                // into a separate query map. `add` must come before `getBody` so the field is part
                // of the body.
                MyJsonUtil.add("parentId",getParentId());
                RequestBody body1 = MyJsonUtil.getBody();
                Map<String,Object> params = new HashMap<>();
                params.put("current",parms[0]);
                // The page size is fixed at 15; `parms[0]` gives only the page number.
                params.put("size",15);
                manager.netWork(iService.NewProject(body1,params),callBack,type,loadType);
                break;
        }
    }
    /**
     * Returns the stored parent id as a string, or "0" when none is saved.
     */
    public String getParentId() {
        String IdStr = SharedPrefrenceUtils.getString("parentId", "0");
        Log.d("\u539a\u793c\u87f9","取出来的parentId"+IdStr);
        return IdStr;
    }
}
