/*
 * Sends the requests behind a single smart socket's detail screen: renaming an outlet (208), its
 * energy detail (207), switching it on or off (209) and deleting entries by index (211). getData
 * rebuilds the service from the current base URL, then builds a JSON body from jsonText for the
 * chosen case and dispatches it through the shared NetManager. The position of each field in
 * jsonText differs between cases, so callers must follow each case's order.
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能插座 独立详情
 */
public class SmartSocketDetailsModel implements ICommonModel {
    /**
     * Shared NetManager singleton that dispatches every call made here.
     */
    private NetManager manager;
    private IService iService;

    public SmartSocketDetailsModel() {
        manager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] jsonText) {
        // Reassigned on every call so the current base URL is used.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map;
        RequestBody body;
        switch (requestCode) {
            case 208:
                map = new HashMap<>();
                // The expected order is devaddr, devcode, pn, sn, name, order, index; Gson
                // serializes the map into the body.
                map.put("devaddr", jsonText[0]);
                map.put("devcode", jsonText[1]);
                map.put("pn", jsonText[2]);
                map.put("sn", jsonText[3]);
                map.put("name", jsonText[4]);
                map.put("order", jsonText[5]);
                map.put("index", jsonText[6]);
                body = MyUtil.getBody(new Gson().toJson(map));
                manager.netWork(iService.updateSocketName(body), presenter, requestCode);
                break;
            case 207:
                // This case expects devcode, devaddr, sn, pn first, a different order from case
                // 208, followed by dateType, dayDate and socketOrder.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("devcode", jsonText[0]).put("devaddr", jsonText[1]).
                            put("sn", jsonText[2]).put("pn", jsonText[3]).put("dateType", jsonText[4]).put("dayDate", jsonText[5])
                            .put("socketOrder", jsonText[6]);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject.toString()));
                    // The call is inside the try block, so if building the JSON fails, no request
                    // is sent and the presenter gets no callback.
                    manager.netWork(iService.getSocketEnergyDetail(body), presenter, requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 209:
                JSONObject jsonObjectIndex = new JSONObject();
                try {
                    // Uses the same field order as case 209 in SmartSocketModel: sn, pn, devaddr,
                    // devcode, order, name, off.
                    jsonObjectIndex.put("sn", jsonText[0]).put("pn", jsonText[1]).put("devaddr", jsonText[2]).put("devcode", jsonText[3])
                            .put("order", jsonText[4]).put("name", jsonText[5]).put("off", jsonText[6]);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObjectIndex.toString());
                    manager.netWork(iService.ctrSocketOff(body), presenter, requestCode);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
            case 211:
                JSONObject jsonObjectLis = new JSONObject();
                try {
                    // jsonText[4] must be an int array; any other type throws a
                    // ClassCastException, which this catch does not handle.
                    int[] intArrays = (int[]) jsonText[4];
                    // Each int becomes an array element, so {1, 3} is sent as "index":[1,3].
                    JSONArray jsonArray = new JSONArray(intArrays);
                    jsonObjectLis.put("pn",jsonText[0]).put("sn",jsonText[1]).put("devcode",jsonText[2]).put("devaddr",jsonText[3]).put("index",jsonArray);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObjectLis.toString());
                    manager.netWork(iService.deleteSocketList(body),presenter,requestCode);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
        }
    }

    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter presenter, Object[] jsonText) {

    }
}
