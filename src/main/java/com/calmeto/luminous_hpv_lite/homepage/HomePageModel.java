/*
 * Maps a numeric request type and its argument array to a service call for the home pages. Each
 * call is passed, together with the presenter and the same request type, to NetManager.netWork.
 * Every getData call fetches the service again for the current base URL, replacing the one the
 * constructor stored, and reads the trial flag from shared preferences. Unknown request types do
 * nothing, and getDataWithLoadType is empty.
 */
package com.calmeto.luminous_hpv_lite.homepage;

import android.content.Context;

import com.google.gson.Gson;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomePageModel implements ICommonModel {

    private IService iService;
    private NetManager manager = NetManager.getNetManager();

    public HomePageModel() {
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int requestType, ICommonPresenter iDataBack, Object[] datas) {
        Map<String, Object> map;
        // Only request 109 uses this flag, but it is read on every call.
        boolean isTrial = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        iService = NetManager.getNetService(UrlConstant.isUrl());

        switch (requestType) {
            // Request 62 expects datas[0] to be the user id. An empty datas array throws
            // ArrayIndexOutOfBoundsException here, as it does in every case that reads datas.
            case 62:
                map = new HashMap<>();
                map.put("userId", datas[0]);
                manager.netWork(iService.isHasItemPPrBody(map), iDataBack, requestType);
                break;
            // Request 171 sends pn as a JSON body, so a value ABC becomes {"pn":"ABC"}. It also
            // passes a separate map with inclusionBound set to the string false.
            case 171:
                map = new HashMap<>();
                map.put("pn", datas[0]);
                Gson gson2 = new Gson();
                String json2 = gson2.toJson(map);
                RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json2);
                Map<String, Object> map9 = new HashMap<>();
                map9.put("inclusionBound", "false");
                manager.netWork(iService.filtrationOfPn(body2, map9), iDataBack, requestType);
                break;

            // Requests 107 and 108 always send an empty itemBusinessId and ignore datas.
            case 107:
                map = new HashMap<>();
                map.put("itemBusinessId", "");
                manager.netWork(iService.getItemStatistics(map), iDataBack, requestType);
                break;
            case 108:
                map = new HashMap<>();
                map.put("itemBusinessId", "");
                manager.netWork(iService.getDevTypeStatistics(map), iDataBack, requestType);
                break;
            case 109:
                map = new HashMap<>();
                // In a trial session itemBusinessId is left out entirely instead of being sent
                // empty.
                if (!isTrial) {
                    map.put("itemBusinessId", "");
                }
                manager.netWork(iService.getDeviceStatusInfo(map), iDataBack, requestType);
                break;
            // Requests 110 to 112 pass datas[0] as the date for the daily, monthly and yearly
            // forms of the same query. Request 113 sends an empty date and ignores datas.
            case 110:
                map = new HashMap<>();
                map.put("date", datas[0]);
                manager.netWork(iService.getDeviceEveryDayAdditionsInfo(map), iDataBack, requestType);
                break;
            case 111:
                map = new HashMap<>();
                map.put("date", datas[0]);
                manager.netWork(iService.getDeviceEveryMonthAdditionsInfo(map), iDataBack, requestType);
                break;
            case 112:
                map = new HashMap<>();
                map.put("date", datas[0]);
                manager.netWork(iService.getDeviceEveryYearAdditionsInfo(map), iDataBack, requestType);
                break;
            case 113:
                map = new HashMap<>();
                map.put("date", "");
                manager.netWork(iService.getDeviceEveryCollectivityAdditionsInfo(map), iDataBack, requestType);
                break;
            case 114:
                // String.valueOf turns a null datas[0] into the text null instead of failing.
                manager.netWork(iService.getItemListByUserIdPPrBody(String.valueOf(datas[0])), iDataBack, requestType);
                break;

            case 188:
                map = new HashMap<>();
                map.put("android", "android0000");
                manager.netWork(iService.newAndroidSysNotice(map), iDataBack, requestType);
                break;
            case 187:
                map = new HashMap<>();
                map.put("android", "android0000");
                // A null user id is left out of the map instead of being sent.
                Object userId = datas[0];
                if (userId != null) {
                    map.put("userId", userId);
                }
                manager.netWork(iService.newAndroidAdvertisingPublish(map), iDataBack, requestType);
                break;
            // Request 222 needs at least four entries in this order: latitude, longitude, days and
            // user id. The current time in milliseconds is added here.
            case 222:
                map = new HashMap<>();
                map.put("lat", datas[0]);
                map.put("lng", datas[1]);
                map.put("days", datas[2]);
                map.put("userId", datas[3]);
                map.put("currentTime", System.currentTimeMillis());
                Gson gson = new Gson();
                String json = gson.toJson(map);
                manager.netWork(iService.getWeatherForecastByGPS(map), iDataBack, requestType);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int loadType, int requestType, ICommonPresenter iDataBack, Object[] datas) {

    }
}
