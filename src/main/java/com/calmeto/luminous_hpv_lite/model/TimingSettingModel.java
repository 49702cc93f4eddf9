/*
 * Builds the requests that read, update and delete a socket's timer entries, choosing the request
 * shape from the code passed to getData. Each branch packs the positional objects into a request
 * and hands it to NetManager.netWork together with the presenter and the same code. Codes other
 * than 204, 205 and 206 send nothing.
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

public class TimingSettingModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    /**
     * Starts as NetManager.mIService, but getData replaces it from UrlConstant.isUrl() before any
     * request is made.
     */
    private IService iService = NetManager.mIService;
    @Override
    public void getData(Context context, int requestCode, ICommonPresenter commonPresenter, Object... objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (requestCode) {
            case 204://获取定时数据
                // objects needs at least five values, in the order pn, devcode, devaddr, sn,
                // socketOrder; this map goes to getSocketTiming as a map, not as JSON.
                HashMap<String, Object> params = new HashMap<>();
                params.put("pn", objects[0]);
                params.put("devcode", objects[1]);
                params.put("devaddr", objects[2]);
                params.put("sn", objects[3]);
                params.put("socketOrder", objects[4]);//插座

                manager.netWork(iService.getSocketTiming(params), commonPresenter, requestCode);
                break;
            case 205://更新定时数据
                // Needs ten objects: the five from 204, then date, repeatDay, isOn, isOff and id;
                // fewer throws ArrayIndexOutOfBoundsException.
                HashMap params1 = new HashMap<>();
                params1.put("pn", objects[0]);
                params1.put("devcode", objects[1]);
                params1.put("devaddr", objects[2]);
                params1.put("sn", objects[3]);
                params1.put("socketOrder", objects[4]);
                params1.put("date", objects[5]);
                params1.put("repeatDay", objects[6]);
                params1.put("isOn", objects[7]);
                params1.put("isOff", objects[8]);
                params1.put("id", objects[9]);
                // Unlike 204, the map is serialized to a JSON string by Gson and wrapped by
                // MyUtil.getBody.
                String strEntity1 = new Gson().toJson(params1);
                RequestBody body1 = MyUtil.getBody(strEntity1);
                manager.netWork(iService.updateSocketTiming(body1), commonPresenter, requestCode);
                break;
            case 206://删除插座定时
                JSONObject jsonObject = new JSONObject();
                try {
                    // objects[0] must be an int[] of entry ids, e.g. {3, 7} becomes
                    // {"index":[3,7]}; any other type throws ClassCastException, which the catch
                    // below does not handle.
                    int[] id = (int[]) objects[0];
                JSONArray jsonArray = new JSONArray(id);
                    jsonObject.put("index", jsonArray);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                    manager.netWork(iService.delSocketTiming(body), commonPresenter, requestCode);
                } catch (JSONException e) {
                    // On a JSONException no request is sent, so the presenter gets no reply for
                    // this code.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter commonPresenter, Object... objects) {

    }
}
