/*
 * Serves collector and project lookups by code. Code 40 loads a collector by pn, 115 saves a
 * device's default chart options as a JSON body, 68 fetches project details by id, and 222 asks
 * for a weather forecast by position. Each case reads its inputs from objects by position and
 * hands the call to NetManager with the presenter and the same code.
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

import okhttp3.RequestBody;

public class CollectorLoadMoad implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public CollectorLoadMoad() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        // Rebound on each call, so requests follow the current base URL.
        iService=NetManager.getNetService(UrlConstant.isUrl());
        switch (i) {
            case 40:
                Map<String, Object> map = new HashMap<>();
                map.put("pn", objects[0]);
                netManager.netWork(iService.CollectorLoad(map), iCommonPresenter, i);
                break;
            case 115:
                Map map1 = new HashMap();
                map1.put("devaddr", objects[0]);
                map1.put("devcode", objects[1]);
                map1.put("pn", objects[2]);
                map1.put("sn", objects[3]);
                map1.put("defaultOptionals", objects[4]);
                // The five values go into a JSON body rather than a query map, unlike case 40.
                RequestBody body = MyUtil.getBody(new Gson().toJson(map1));
                netManager.netWork(iService.setHistoryChartsDefaultOptional(body), iCommonPresenter, i);
                break;
            case 68:
                //获取项目的详细信息
                netManager.netWork(iService.getProjectDetailsBasicInfoPPrBody(String.valueOf(objects[0])),iCommonPresenter,i);
                break;
            case 222:
                Map weather = new HashMap();
                weather.put("lat",objects[0]);
                weather.put("lng",objects[1]);
                weather.put("days",objects[2]);
                // Position, day count, user id and current time are sent as query parameters,
                // taken from objects in that index order.
                weather.put("userId",objects[3]);
                weather.put("currentTime",objects[4]);
                netManager.netWork(iService.getWeatherForecastByGPS(weather),iCommonPresenter,i);
                break;
        }

    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter icommonPresenter, Object[] objects) {

    }
}
