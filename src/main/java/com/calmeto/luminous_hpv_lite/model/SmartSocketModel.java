/*
 * Sends the requests of the smart socket list screen: fetching the outlets of one device (203) and
 * switching an outlet on or off (209). getData rebuilds the service from the current base URL,
 * then either passes a query map or posts a JSON body through the shared NetManager.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能插座列表
 */
public class SmartSocketModel implements ICommonModel {
    private NetManager manager;
    private IService iService;

    public SmartSocketModel() {
        manager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] jsonText) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map;
        RequestBody body;
        switch (requestCode) {
            // The expected order is pn, devcode, devaddr, sn; the map is handed to getSocketList
            // as query parameters, not as a body.
            case 203:
                map = new HashMap<>();
                map.put("pn", jsonText[0]);
                map.put("devcode", jsonText[1]);
                map.put("devaddr", jsonText[2]);
                map.put("sn", jsonText[3]);
                manager.netWork(iService.getSocketList(map), presenter, requestCode);
                break;
            case 209:
                JSONObject jsonObjectControl = new JSONObject();
                try {
                    // Keys are chained in the order sn, pn, devaddr, devcode, order, name, off,
                    // which matches case 209 in SmartSocketDetailsModel.
                    jsonObjectControl.put("sn", jsonText[0]).put("pn", jsonText[1]).put("devaddr", jsonText[2]).put("devcode", jsonText[3])
                            .put("order", jsonText[4]).put("name", jsonText[5]).put("off", jsonText[6]);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObjectControl.toString());
                    manager.netWork(iService.ctrSocketOff(body), presenter, requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Intentionally empty.
     */
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter presenter, Object[] jsonText) {

    }
}
