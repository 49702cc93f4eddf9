/*
 * Sends socket timing requests, each posted as a JSON body through NetManager and answered to the
 * presenter under the same request code. Code 211 builds its body with org.json for
 * savaSocketTiming, turning a String array of repeat days into a JSON array. Code 205 adds an id
 * to a HashMap, which Gson serializes through MyUtil.getBody for updateSocketTiming. Code 206
 * sends an int array of indexes to delSocketTiming. Other codes send nothing.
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

import java.util.Arrays;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditAndNewTimingModel implements ICommonModel {

    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (i){
            case 211:
                JSONObject object = new JSONObject();
                try {
                    // objects[6] must be a String[]. Arrays.asList hands JSONArray a Collection,
                    // so each entry becomes one string element; for example {"1","3"} becomes
                    // ["1","3"].
                    String [] array = (String[]) objects[6];
                    JSONArray jsonArray = new JSONArray(Arrays.asList(array));
                    // The chained puts rely on JSONObject.put returning the same object; with
                    // org.json, a null value removes the key instead of writing null.
                    object.put("pn", objects[0]).
                            put("devcode",objects[1]).
                            put("devaddr", objects[2]).
                            put("sn", objects[3]).
                            put("socketOrder", objects[4]).
                            put("date", objects[5]).
                            put("repeatDay", jsonArray).
                            put("isOn", objects[7]).
                            put("isOff", objects[8]);
                    // Sent inside the try, so a JSONException from any of the puts skips the
                    // request and only prints the stack trace.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
                    manager.netWork(iService.savaSocketTiming(body), iCommonPresenter, i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 205:
                HashMap hashMap = new HashMap();
                hashMap.put("pn", objects[0]);
                hashMap.put("devcode", objects[1]);
                hashMap.put("devaddr", objects[2]);
                hashMap.put("sn",objects[3]);
                hashMap.put("socketOrder", objects[4]);
                hashMap.put("date",objects[5]);
                // Here repeatDay is the caller's object as given, and Gson serializes it; a
                // String[] becomes a JSON array of strings, as in code 211.
                hashMap.put("repeatDay", objects[6]);
                hashMap.put("isOn", objects[7]);
                hashMap.put("isOff", objects[8]);
                // id, the tenth entry, is the only key that code 211's body does not have.
                hashMap.put("id", objects[9]);
                Gson gson = new Gson();
                String presa = gson.toJson(hashMap);
                RequestBody body = MyUtil.getBody( presa);
                manager.netWork(iService.updateSocketTiming(body), iCommonPresenter, i);
                break;
            case 206:
                JSONObject object1 = new JSONObject();
                try {
                    int [] array = (int[]) objects[0];
                    // JSONArray accepts a primitive int array and copies each value; for example
                    // {2, 5} gives the body {"index":[2,5]}.
                    object1.put("index", new JSONArray(array));
                    RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object1.toString());
                    manager.netWork(iService.delSocketTiming(body1), iCommonPresenter, i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context activity, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
