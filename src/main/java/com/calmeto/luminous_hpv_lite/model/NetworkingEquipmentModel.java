/*
 * Manages the sockets of a networked device: renaming one socket (tag 208), deleting several (tag
 * 211) and fetching the socket list and count (tag 210). Rename serialises a map with Gson. Delete
 * builds a JSONObject that holds an array of socket indexes. The list request is a query by pn.
 * Each call goes to NetManager with the presenter and the tag.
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

public class NetworkingEquipmentModel implements ICommonModel {

    private NetManager manager = NetManager.getNetManager();
    private IService iService;

    @Override
    public void getData(Context context, int tag, ICommonPresenter presenter, Object... obj) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (tag){
            // 修改插座名称
            case 208:
                // obj supplies devaddr, devcode, pn and sn, then the new name, order and index as
                // elements 4 to 6; seven elements are required.
                HashMap parms1 = new HashMap();
                parms1.put("devaddr", obj[0]);
                parms1.put("devcode", obj[1]);
                parms1.put("pn", obj[2]);
                parms1.put("sn", obj[3]);
                parms1.put("name", obj[4]);
                parms1.put("order",obj[5]);
                parms1.put("index",obj[6]);
                String json1 = new Gson().toJson(parms1);
                RequestBody body1 = MyUtil.getBody(json1);
                manager.netWork(iService.updateSocketName(body1), presenter, tag);
                break;
                //         删除插座设备
            case 211:
                JSONObject jso = new JSONObject();
                try {
                    // obj[4] must be a String array, and each entry becomes one array element, so
                    // {"1","3"} gives "index":["1","3"].
                    String[] index = (String[]) obj[4];
                    JSONArray jsonArray = new JSONArray(index);
                    jso.put("devaddr", obj[0])
                            .put("devcode", obj[1])
                            .put("pn", obj[2])
                            .put("sn", obj[3])
                            .put("index", jsonArray);
                // The request is sent inside the try, so if building the JSON fails the error is
                // printed and no delete request is made.
                final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(JSON, jso.toString());
                    manager.netWork(iService.deleteSocketList(body), presenter, tag);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
//            获取插座数量
            case 210:
                HashMap<String, Object> params = new HashMap<>();
                // Only pn is needed to fetch the device's sockets.
                params.put("pn", obj[0]);
                manager.netWork(iService.getSocketJsonAndList(params), presenter, tag);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int tag, int loadType, ICommonPresenter presenter, Object... obj) {

    }
}
