/*
 * Sends the outlet (socket) requests of a device: listing, renaming and deleting sockets, chosen
 * by `type` in `getData`. The service set in the constructor is replaced on every call by one
 * built from `UrlConstant.isUrl()`. Listing passes a map straight to the service, renaming
 * serialises a map with Gson, and deletion builds an `org.json` object that holds an index array.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutletDeviceManagementModel implements ICommonModel {

    private NetManager manager;
    private IService iService;

    public OutletDeviceManagementModel(){
        manager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter callBack,Object[] parms ) {

    }

    @Override
    public void getData(Context context, int type, ICommonPresenter callBack,Object[] parms) {
        //根据url,建立连接获得对应的Service
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (type) {
            case 203:
                HashMap<String, Object> map0 = new HashMap<>();
                // Case 203 expects `parms` in the order pn, devcode, devaddr, sn. Case 208 puts
                // devaddr and pn the other way round, so callers must follow each case's own
                // order.
                map0.put("pn", parms[0]);
                map0.put("devcode", parms[1]);
                map0.put("devaddr", parms[2]);
                map0.put("sn", parms[3]);
                manager.netWork(iService.getSocketList(map0), callBack, type);
                break;
            case 208:
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("devaddr", parms[0]);
                map1.put("devcode", parms[1]);
                map1.put("pn", parms[2]);
                map1.put("sn", parms[3]);
                map1.put("name", parms[4]);
                map1.put("order", parms[5]);
                map1.put("index", parms[6]);
                // `MyUtil.getBody` wraps the Gson JSON of the seven rename fields as the request
                // body.
                RequestBody body = MyUtil.getBody(new Gson().toJson(map1));
                manager.netWork(iService.updateSocketName(body), callBack, type);
                break;
            case 211:
                JSONObject jsonObj = new JSONObject();
                try {
                    // `parms[4]` must be a primitive `int[]` of socket indexes; an `Integer[]` or
                    // a list throws `ClassCastException`, which the catch below does not handle.
                    int [] arry  = (int[]) parms[4];
                    // The array constructor copies each int, so {1, 3} is serialised as
                    // "index":[1,3].
                    JSONArray jsonArray = new JSONArray(arry);
                    jsonObj.put("pn", parms[0])
                            .put("sn", parms[1])
                            .put("devcode", parms[2])
                            .put("devaddr", parms[3])
                            .put("index", jsonArray);/*JsonArray类型*/
                    //最终转成okhttp的请求体body参数
                    RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
                    manager.netWork(iService.deleteSocketList(body1), callBack, type);
                } catch (JSONException e) {
                    // On a `JSONException` the stack trace is printed and no delete request is
                    // sent, so the presenter gets no reply.
                    e.printStackTrace();
                }
                break;
        }
    }
}
